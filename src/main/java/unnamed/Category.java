/*
 * Plain data holder with one getter and one setter per field and no validation. The two strings
 * stay null and cord stays 0 until a setter runs.
 */
package unnamed;

/**
 * A game category; cord orders the categories, highest first.
 */
public class Category {
    private String categoryId;
    private String cName;
    private int cord;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public int getCord() {
        return cord;
    }

    public void setCord(int cord) {
        this.cord = cord;
    }
}
