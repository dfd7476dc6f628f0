/*
 * Stand-in for Kotlin's PlatformImplementationsKt (kotlin-stdlib is not on the app's class path):
 * on Java 7 and later a suppressed exception goes to Throwable.addSuppressed.
 */
package unnamed;

public final class PlatformImplementationsKt {
    public static final Implementations IMPLEMENTATIONS = new Implementations();

    public static final class Implementations {
        public void addSuppressed(Throwable cause, Throwable exception) {
            cause.addSuppressed(exception);
        }
    }
}
