/*
 * Stand-in for the load error of Google Mobile Ads (not served), under the decompile's name:
 * what a failed ad load reports.
 */
package unnamed;

public class AdLoadError {
    /** The stand-in never has an ad to give: the SDK's "no fill" code. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
