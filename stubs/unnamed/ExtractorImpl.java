/*
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper as ExtractorFactory makes it: it keeps
 * what it is made from.
 */
package unnamed;

import android.content.Context;

public final class ExtractorImpl implements Extractor {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean flag;

    public ExtractorImpl(Context context, String name, Object callback, boolean flag) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.flag = flag;
    }
}
