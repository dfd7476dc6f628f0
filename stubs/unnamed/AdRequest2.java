/*
 * Stand-in for the ad request of Google Mobile Ads (not served), under the decompile's name.
 * The app sets nothing on it.
 */
package unnamed;

public class AdRequest2 {
    public static class Builder {
        public AdRequest2 build() {
            return new AdRequest2();
        }
    }
}
