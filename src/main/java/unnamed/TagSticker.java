/*
 * Plain holder of one sticker's answer fields, all kept as text. No method parses or checks them,
 * and each stays null until its setter runs.
 */
package unnamed;

/**
 * A sticker inside a TagGroup. tagsId is the group's tag id, imagePath the sticker_url below
 * the sticker host, premiumFlag "1" for a premium sticker.
 */
public class TagSticker {
    private String tagsId;
    private String stickerId;
    private String userId;
    private String stickerTags;
    private String addToWhatsapp;
    /**
     * A relative path, so it must be joined to the sticker host before the image can be loaded.
     */
    private String imagePath;
    /**
     * Text rather than a boolean, so testing for a premium sticker means comparing it to "1". A
     * null value means setPremiumFlag was never called.
     */
    private String premiumFlag;

    public String getTagsId() {
        return tagsId;
    }

    public void setTagsId(String tagsId) {
        this.tagsId = tagsId;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStickerTags(String stickerTags) {
        this.stickerTags = stickerTags;
    }

    public void setAddToWhatsapp(String addToWhatsapp) {
        this.addToWhatsapp = addToWhatsapp;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPremiumFlag() {
        return premiumFlag;
    }

    public void setPremiumFlag(String premiumFlag) {
        this.premiumFlag = premiumFlag;
    }
}
