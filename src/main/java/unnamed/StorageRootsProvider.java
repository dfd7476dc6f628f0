package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** The roots of the storage volumes this device has mounted, e.g. /storage/emulated/0. */
public class StorageRootsProvider {
    public static String[] getRoots(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        // each volume's app folder is <root>/Android/data/<package>/files
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getPath();
            int android = path.indexOf("/Android/");
            roots.add(android > 0 ? path.substring(0, android) : path);
        }
        return roots.toArray(new String[0]);
    }
}
