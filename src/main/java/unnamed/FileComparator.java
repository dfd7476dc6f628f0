package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders the downloaded stickers newest first, by the time each file was last written. */
public class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
