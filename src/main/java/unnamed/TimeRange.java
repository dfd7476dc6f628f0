/*
 * Immutable pair of before and after tolerances, each zero or more. It comes with shared constants
 * for the zero and Long.MAX_VALUE combinations, and DEFAULT is the same object as ZERO.
 */
package unnamed;

public final class TimeRange {
   public static final TimeRange ZERO = new TimeRange(0, 0);
   public static final TimeRange MAX_BOTH = new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
   public static final TimeRange MAX_START_ZERO_END = new TimeRange(Long.MAX_VALUE, 0);
   public static final TimeRange ZERO_START_MAX_END = new TimeRange(0, Long.MAX_VALUE);
   public static final TimeRange DEFAULT = ZERO;
   public final long toleranceBeforeUs;
   public final long toleranceAfterUs;

   public TimeRange(long toleranceBeforeUs, long toleranceAfterUs) {
      // Negative values fail Assertions.checkArgument, so every instance, the constants included,
      // holds tolerances of zero or more.
      Assertions.checkArgument(toleranceBeforeUs >= 0);
      Assertions.checkArgument(toleranceAfterUs >= 0);
      this.toleranceBeforeUs = toleranceBeforeUs;
      this.toleranceAfterUs = toleranceAfterUs;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TimeRange.class == obj.getClass()) {
         TimeRange timeRange = (TimeRange)obj;
         return this.toleranceBeforeUs == timeRange.toleranceBeforeUs && this.toleranceAfterUs == timeRange.toleranceAfterUs;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cast to int, which keeps only its low 32 bits. For (2, 3) the hash is 2 * 31
      // + 3 = 65, and for MAX_BOTH each cast gives -1, so the hash is -31 - 1 = -32.
      return (int)this.toleranceBeforeUs * 31 + (int)this.toleranceAfterUs;
   }
}
