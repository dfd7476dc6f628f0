/*
 * Plain holder for one sticker record, filled through its setters. Every field is a String,
 * including counts, dates and flags, and none is checked or converted.
 */
package unnamed;

/**
 * One downloadable sticker of the req=sticker answer. filePath is the image path on the server,
 * usersName the uploader's name shown under it, premium "1" for a premium sticker.
 */
public class LanguageCategory {
    private String id;
    private String filePath;
    private String languageName;
    private String categoryName;
    private String categoryId;
    private String download;
    /**
     * dateTime is kept as text and is not parsed.
     */
    private String dateTime;
    /**
     * Kept as the raw string. The class compares it with nothing, so the reader decides what
     * counts as premium.
     */
    private String premium;
    private String userId;
    private String usersName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Returns the string as set, or null if setPremium was never called.
     */
    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Null until setUsersName is called.
     */
    public String getUsersName() {
        return usersName;
    }

    public void setUsersName(String usersName) {
        this.usersName = usersName;
    }
}
