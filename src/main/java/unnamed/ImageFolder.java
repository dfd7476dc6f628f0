package unnamed;

/**
 * A folder of pictures in the photo picker, or one picture of a folder: its name, the path of
 * its picture (a folder's newest one), the path of the folder it is in, and its MediaStore bucket.
 */
public class ImageFolder {
    private final String name;
    private final String path;
    private final String parentPath;
    private final String bucketId;

    public ImageFolder(String name, String path, String parentPath, String bucketId) {
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.bucketId = bucketId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getBucketId() {
        return bucketId;
    }
}
