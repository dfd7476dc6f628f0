/*
 * Stand-in for the open-helper shape of androidx.sqlite (SupportSQLiteOpenHelper, its Factory and
 * Configuration) under the names ExtractorFactory uses. Nothing is called on an Extractor itself.
 */
package unnamed;

import android.content.Context;

public interface Extractor {

    /** Makes an Extractor from its input. */
    interface ExtractorFactory {
        Extractor create(ExtractorInput input);
    }

    /** What an Extractor is made from. */
    final class ExtractorInput {
        public final Context context;
        public final String name;
        /** Told about the extractor's life; its type is the caller's. */
        public final Object callback;
        public final boolean flag;

        public ExtractorInput(Context context, String name, Object callback, boolean flag) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.flag = flag;
        }
    }
}
