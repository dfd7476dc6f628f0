/*
 * Plain mutable holder for one entry of the answer. Each field is filled by its own setter, and
 * the getters hand back exactly the text that was set, with no parsing or checking. Every field
 * stays null until its setter runs.
 */
package unnamed;

/**
 * A sticker of the req=sticker_list_by_tag answer. image is the sticker_url below the sticker
 * host, usersName the uploader's name, premium "1" for a premium sticker.
 */
public class StickerItem {
    private String stickerId;
    private String userId;
    private String stickerTags;
    private String addToWhatsapp;
    private String image;
    private String usersName;
    private String premium;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUsersName() {
        return usersName;
    }

    public void setUsersName(String usersName) {
        this.usersName = usersName;
    }

    /**
     * Kept as text rather than a boolean, so testing for a premium sticker means comparing it to
     * "1". A null value means setPremium was never called.
     */
    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }
}
