/*
 * Stand-in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib is not on the app's class path),
 * with the check the code calls: a null parameter fails with NullPointerException, as in Kotlin.
 */
package unnamed;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
