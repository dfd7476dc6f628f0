package unnamed;

/**
 * One row of the sticker_pack table. The id is also the identifier sent to WhatsApp.
 */
public class StickerPack {
    private int id;
    private String name;
    // Nothing sets a tray image, so it starts empty rather than null: updatePack reads its length.
    private String trayImage = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrayImage() {
        return trayImage;
    }

    public void setTrayImage(String trayImage) {
        this.trayImage = trayImage;
    }
}
