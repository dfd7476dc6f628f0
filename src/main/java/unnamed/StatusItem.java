package unnamed;

import java.io.Serializable;

/**
 * A status image or video found on the phone. uri is the document URI on Android 11+ (null
 * otherwise); flag is "0" as the scan creates it. Serializable: the list goes in an Intent extra.
 */
public class StatusItem implements Serializable {
    private String path;
    private String name;
    private String flag;
    private String uri;

    public StatusItem(String path, String name, String flag, String uri) {
        this.path = path;
        this.name = name;
        this.flag = flag;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
}
