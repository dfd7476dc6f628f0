/*
 * Stand-in for Kotlin's Result (kotlin-stdlib is not on the app's class path), under the
 * decompile's name: a failed result holds its exception.
 */
package unnamed;

public final class Outcome {
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
