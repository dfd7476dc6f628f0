package unnamed;

import java.util.ArrayList;

/** Told when the scan of the WhatsApp folders starts and what it found. */
public interface ScanListener {
    void onScanStarted();

    void onScanFinished(ArrayList<Object> stickers, ArrayList<StatusItem> statuses);
}
