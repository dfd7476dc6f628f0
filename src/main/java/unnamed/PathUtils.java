package unnamed;

/** Joins the storage roots with the WhatsApp folders, whose relative paths start with "/". */
public class PathUtils {
    public static String join(String root, String relativePath) {
        return root + relativePath;
    }

    /** A builder holding dir with exactly one trailing "/", ready for a file name. */
    public static StringBuilder pathPrefix(String dir) {
        StringBuilder builder = new StringBuilder(dir);
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '/') {
            builder.setLength(builder.length() - 1);
        }
        return builder.append('/');
    }
}
