package unnamed;

/**
 * A WhatsApp sticker file found on the phone. uriString is the document URI on Android 11+;
 * without one (older versions) the file path is used.
 */
public class PhoneSticker {
    private String name;
    private String filePath;
    private String uriString;

    public PhoneSticker(String name, String filePath, String uriString) {
        this.name = name;
        this.filePath = filePath;
        this.uriString = uriString;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUriString() {
        return uriString;
    }
}
