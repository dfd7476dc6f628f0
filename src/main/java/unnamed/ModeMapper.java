/*
 * Maps mode 7 to 6 and every other mode, such as 0 or 8, to 3.
 */
package unnamed;

public final class ModeMapper {
    public static final int resolveMode(int mode) {
        return mode == 7 ? 6 : 3;
    }
}
