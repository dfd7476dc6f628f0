/*
 * Background job started by MediaScanner. It scans the sticker and status folders as the flags
 * request and sorts both lists newest first. It then appends the results to the scanner's lists as
 * StatusItem and PhoneSticker entries and finally posts a ScanCallbackRunnable to the handler.
 * Because the post comes last, the finish callback sees fully filled lists.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;

public class ScanTask
implements Runnable {
    public final Context context;
    public final Handler handler;
    public final ScanListener listener;
    public final Boolean scanStatuses;
    public final Boolean scanStickers;
    public final MediaScanner scanner;

    public ScanTask(MediaScanner mediaScanner, ScanListener scanListener, Boolean scanStickers, Context context, Boolean scanStatuses, Handler handler) {
        this.scanner = mediaScanner;
        this.listener = scanListener;
        this.scanStickers = scanStickers;
        this.context = context;
        this.scanStatuses = scanStatuses;
        this.handler = handler;
    }

    @Override
    public void run() {
        // onScanStarted runs on the worker thread, not the main thread.
        if (this.listener != null) {
            this.listener.onScanStarted();
        }
        // A false flag gives an empty list without scanning; the Boolean flags are unboxed, so a
        // null flag throws NullPointerException.
        ArrayList<MediaFile> arrayList = this.scanStickers.booleanValue() ? this.scanner.scanMedia(this.context, "WhatsApp Stickers") : new ArrayList<MediaFile>();
        ArrayList<MediaFile> arrayList2 = this.scanStatuses.booleanValue() ? this.scanner.scanMedia(this.context, ".Statuses") : new ArrayList<MediaFile>();
        // Both comparators order by lastModified descending, so files modified at 300, 100 and 200
        // end up as 300, 200, 100.
        Collections.sort(arrayList, new StatusNewestComparator(this));
        Collections.sort(arrayList2, new StickerNewestComparator(this));
        int n = 0;
        do {
            MediaFile object;
            if (n >= arrayList2.size()) break;
            object = arrayList2.get(n);
            // The third argument is always the literal "0" here.
            StatusItem statusItem = new StatusItem(object.path, object.name, "0", object.uri);
            this.scanner.statuses.add(statusItem);
            ++n;
        } while (true);
        int n2 = 0;
        do {
            MediaFile object;
            if (n2 >= arrayList.size()) break;
            object = arrayList.get(n2);
            PhoneSticker phoneSticker = new PhoneSticker(object.name, object.path, object.uri);
            this.scanner.stickers.add(phoneSticker);
            ++n2;
        } while (true);
        this.handler.post(new ScanCallbackRunnable(this));
    }
}
