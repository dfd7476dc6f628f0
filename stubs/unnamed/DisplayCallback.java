/*
 * Stand-in for the listener a DisplayMonitor is started with (R8's lambda for
 * VideoFrameReleaseHelper::updateDefaultDisplayRefreshRateParams). Its one field is the object
 * the lambda was made on, which DisplayUtils.notifyDisplay updates.
 */
package unnamed;

public final class DisplayCallback {
    public final DisplayUtils context;

    public DisplayCallback(DisplayUtils context) {
        this.context = context;
    }
}
