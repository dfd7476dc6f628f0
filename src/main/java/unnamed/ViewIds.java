/*
 * Holds a single fixed integer view id constant, clipartViewId.
 */
package unnamed;

public final class ViewIds {
    public static final int clipartViewId = 2131362903;
}
