/*
 * Stand-in for ExoPlayer's Assertions under the names its callers use (b = checkArgument with a
 * message).
 */
package unnamed;

public final class Assertions {

    private Assertions() {
    }

    public static void b(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
