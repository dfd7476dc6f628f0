package unnamed;

public class ThrowableExtensionsKt {

    /**
     * @param suppressed the exception to be suppressed and added to the list of suppressed exceptions of the current (receiver) one.
     * */
    public static final void addSuppressed(Throwable th, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        // Skips self-suppression, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (th != suppressed) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, suppressed);
        }
    }
}
