package unnamed;

/**
 * One row of the sticker table. fileName is the image file in AppConstants.stickerDirectory
 * (column sticker_name), path is the publisher text (column sticker_path) and status is 1 in the
 * pack, 2 pending add, 3 pending delete (column sticker_status).
 */
public class Sticker {
    private int id;
    private int packId;
    private String fileName;
    private String path;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
