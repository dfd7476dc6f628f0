/*
 * Stand-in for the native ad mapper of the Google Mobile Ads SDK (not served): the adapter's
 * mapper and the native format id it serves (6 for the full format, 2 or 1 for the basic ones).
 */
package unnamed;

public final class NativeMapper {
    public final Object adapter;
    public final int formatId;

    private NativeMapper(Object adapter, int formatId) {
        this.adapter = adapter;
        this.formatId = formatId;
    }

    public static NativeMapper fullFromImage(ImageAdapter adapter) {
        return new NativeMapper(adapter, 6);
    }

    public static NativeMapper fullFromUnmanaged(UnmanagedAdapter adapter) {
        return new NativeMapper(adapter, 6);
    }

    public static NativeMapper basicFromUnmanaged(UnmanagedAdapter adapter) {
        return new NativeMapper(adapter, 2);
    }

    public static NativeMapper fullFromManaged(ManagedAdapter adapter) {
        return new NativeMapper(adapter, 6);
    }

    public static NativeMapper basicFromManaged(ManagedAdapter adapter) {
        return new NativeMapper(adapter, 1);
    }

    public int getFormatId() {
        return formatId;
    }
}
