package unnamed;

/**
 * One tile of the start screen's main grid.
 */
public class CategoryItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
