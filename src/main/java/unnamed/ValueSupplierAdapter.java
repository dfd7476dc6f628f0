/*
 * Provider that delegates to a Source2. getValue and get both return delegate.get(), with getValue
 * typed as Result.
 */
package unnamed;

public final class ValueSupplierAdapter implements Provider {
   public final Source2 delegate;

   public ValueSupplierAdapter(Source2 delegate) {
      this.delegate = delegate;
   }

   public final Result getValue() {
      return this.delegate.get();
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }
}
