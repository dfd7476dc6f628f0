/*
 * Lists the two WhatsApp variants, WA and WB. Each has an index, a launcher icon resource, a
 * label, a package name and two arrays of relative folder paths: one for statuses and one for
 * stickers.
 */
package unnamed;

import com.renratec.wastickerapp.R;

public enum WhatsAppSource {
    /**
     * Each array holds a folder path and a second path under /Android/media/ followed by the
     * package name, so a caller can look in both places.
     */
    WA(0, R.mipmap.ic_launcher, "WhatsApp", "com.whatsapp",
            new String[]{"/WhatsApp/Media/.Statuses/", "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"},
            new String[]{"/WhatsApp/Media/WhatsApp Stickers/", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers/"}),
    WB(1, R.mipmap.ic_launcher, "WhatsApp Business", "com.whatsapp.w4b",
            new String[]{"/WhatsApp Business/Media/.Statuses/", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/"},
            new String[]{"/WhatsApp Business/Media/WhatsApp Stickers/", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Stickers/"});

    /**
     * These fields are public and not final, so they can be reassigned on the shared enum
     * constants.
     */
    public int index;
    public int iconRes;
    public String label;
    public String packageName;
    public String[] statusPaths;
    public String[] stickerPaths;

    private WhatsAppSource(int index, int iconRes, String label, String packageName, String[] statusPaths, String[] stickerPaths) {
        this.index = index;
        this.iconRes = iconRes;
        this.label = label;
        this.packageName = packageName;
        this.statusPaths = statusPaths;
        this.stickerPaths = stickerPaths;
    }

    /**
     * Returns a new array on each call, ordered by index: WA then WB.
     */
    public static WhatsAppSource[] getAll() {
        return new WhatsAppSource[]{WA, WB};
    }

    /**
     * Returns the constant's own array, not a copy, so a caller that changes an entry changes it
     * for every later caller.
     */
    public String[] getStatusPaths() {
        return statusPaths;
    }

    public String[] getStickerPaths() {
        return stickerPaths;
    }
}
