/*
 * A plain bean for one notification sticker, filled by setters that check nothing.
 * NotificationHelper uses its title and description as the notification text, and its notiId to
 * mark the row as notified.
 */
package unnamed;

/**
 * A sticker announced by the backend for a notification; one row of notification_sticker.
 * status "1" keeps the row, anything else removes it; isTrigger is "0" until it was notified.
 */
public class NotiSticker {
    /**
     * Key of the row; an id that is never set stays 0.
     */
    private int notiId;
    private int tagId;
    private String tagName;
    private String title;
    private String description;
    /**
     * Kept as given; nothing here checks or opens it.
     */
    private String path;
    /**
     * Kept as the backend's text; nothing here parses it.
     */
    private String updateTime;
    private String status;
    private String isTrigger;

    public int getNotiId() {
        return notiId;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsTrigger(String isTrigger) {
        this.isTrigger = isTrigger;
    }
}
