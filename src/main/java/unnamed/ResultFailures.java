/*
 * Helpers for a result value that is either a plain object or an Outcome.Failure wrapping an
 * exception.
 */
package unnamed;

public final class ResultFailures {
   public static final Object failure(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      return new Outcome.Failure(exception);
   }

   public static final void throwOnFailure(Object result) {
      try {
         if (result instanceof Outcome.Failure) {
            // Any other value, including null, passes through without effect; a stored exception
            // is thrown through rethrow even when it is checked.
            throw ((Outcome.Failure) result).exception;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
