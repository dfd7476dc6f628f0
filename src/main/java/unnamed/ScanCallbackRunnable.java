/*
 * Posted to the main-thread handler after ScanTask has filled the scanner's lists; it passes the
 * stickers and statuses to the listener when one exists.
 */
package unnamed;

public class ScanCallbackRunnable
implements Runnable {
    public final ScanTask owner;

    public ScanCallbackRunnable(ScanTask scanTask) {
        this.owner = scanTask;
    }

    @Override
    public void run() {
        if (this.owner.listener != null) {
            this.owner.listener.onScanFinished(this.owner.scanner.stickers, this.owner.scanner.statuses);
        }
    }
}
