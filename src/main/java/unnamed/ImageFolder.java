package unnamed;

/**
 * A folder of pictures in the photo picker, or one picture of a folder: its name, the picture
 * that shows it (a folder's newest one), its path (the folder itself, "" for the "All Images"
 * entry, or the picture's file), and its MediaStore bucket.
 */
public class ImageFolder {
    private final String name;
    private final String imagePath;
    private final String path;
    private final String bucketId;

    public ImageFolder(String name, String imagePath, String path, String bucketId) {
        this.name = name;
        this.imagePath = imagePath;
        this.path = path;
        this.bucketId = bucketId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPath() {
        return path;
    }

    public String getBucketId() {
        return bucketId;
    }
}
