package unnamed;

/**
 * A tag the user showed interest in; one row of interest_tag.
 */
public class InterestTag {
    private int tagId;
    private String nameId;

    public InterestTag(int tagId, String nameId) {
        this.tagId = tagId;
        this.nameId = nameId;
    }

    public int getTagId() {
        return tagId;
    }

    public String getNameId() {
        return nameId;
    }
}
