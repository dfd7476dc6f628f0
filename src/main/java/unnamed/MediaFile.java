package unnamed;

/**
 * One image or video file found by MediaScanner; uri is set only when it came from the document
 * tree.
 */
public class MediaFile {
    public String uri;
    public String name;
    public String path;
    public long lastModified;
}
