package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Shared singleton container class that stores the main application {@link Context}.
 */
public final class AppContextHolder {
    
    /**
     * Gets the singleton application context holder instance.
     *
     * @return the singleton instance
     */
    public static AppContextHolder getInstance() {
        
        // Created when the class loads, so this never returns null.
        return INSTANCE;
    }

    /** Returns the main application context. */
    public final Context getContext() {

        // Null until setContext is called with a non-null context.
        return context;
    }

    /**
     * Sets the main application context. The stored {@link Context} is the main application
     * context retrieved by {@link Context#getApplicationContext()}, or {@code null} if
     * {@code context} is {@code null}.
     *
     * @param context the main application context
     */
    public final void setContext(Context context) {
        // Storing the application context keeps the static INSTANCE from holding an Activity or
        // other short-lived context.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /** The singleton instance. */
    @SuppressLint("StaticFieldLeak") // We use ApplicationContext which is not expected to leak
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    /** The stored application {@link Context}. */
    public Context context;
}
