/*
 * Stand-in for the owner of a reload in the Google Mobile Ads SDK (not served): the target whose
 * controller reloads.
 */
package unnamed;

public class ReloadOwner {
    public Object target;
}
