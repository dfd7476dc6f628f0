/*
 * Compares with Long.compare on swapped arguments to sort descending. Ties return 0, so
 * Collections.sort, being stable, leaves equal-time files in input order.
 */
package unnamed;

import java.util.Comparator;

// Orders media files newest first.
public class StickerNewestComparator implements Comparator<MediaFile> {
    public final ScanTask owner;

    public StickerNewestComparator(ScanTask scanTask) {
        this.owner = scanTask;
    }

    @Override
    public int compare(MediaFile mediaFile, MediaFile mediaFile2) {
        return Long.compare(mediaFile2.lastModified, mediaFile.lastModified);
    }
}
