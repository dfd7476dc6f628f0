/*
 * Stand-in for the parts of ExoPlayer's Util that its callers use.
 */
package unnamed;

import java.util.Arrays;

public final class Util {

    private Util() {
    }

    /** The value itself, for a value known not to be null. */
    public static String castNonNull(String value) {
        return value;
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** timestamp * multiplier / divisor, without overflowing where one divides the other. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }

    /**
     * Index of the last element of the sorted array below value (or equal to it when inclusive;
     * the first of equal ones), -1 when there is none, or 0 then when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive,
            boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // Steps back over equal elements.
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
