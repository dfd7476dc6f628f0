package unnamed;

/**
 * A sticker already downloaded to the local download folder.
 */
public class DownloadItem {
    private String path;
    private String name;

    public DownloadItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
