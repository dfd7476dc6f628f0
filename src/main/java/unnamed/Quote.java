package unnamed;

/**
 * One text status; number is its position across pages, as text.
 */
public class Quote {
    private String id;
    private String text;
    private String number;

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
