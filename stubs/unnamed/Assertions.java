/*
 * Stand-in for ExoPlayer's Assertions.
 */
package unnamed;

/**
 * Checks always run; ExoPlayer's run only when ASSERTIONS_ENABLED.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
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
