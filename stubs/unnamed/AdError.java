/*
 * Stand-in for the show error of Google Mobile Ads (not served), under the decompile's name.
 * No ad is ever shown, so none is made.
 */
package unnamed;

public class AdError {
}
