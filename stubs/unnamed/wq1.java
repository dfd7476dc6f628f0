/*
 * Stand-in for the reward item of Google Mobile Ads (not served), under the decompile's name:
 * a is the amount, b the type.
 */
package unnamed;

public interface wq1 {
    int a();

    String b();
}
