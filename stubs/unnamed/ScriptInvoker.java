/*
 * Stand-in for the script caller of the Open Measurement SDK (not served): calls a function of
 * the session script in the target's WebView.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

public final class ScriptInvoker {
    private static final ScriptInvoker INSTANCE = new ScriptInvoker();

    private ScriptInvoker() {
    }

    public static ScriptInvoker getInstance() {
        return INSTANCE;
    }

    /** Calls omidBridge.function(argument) in the target; a target that is no WebView is left alone. */
    public void invoke(Object target, String function, String argument) {
        if (target instanceof WebView) {
            ((WebView) target).evaluateJavascript(
                    "window.omidBridge." + function + "(" + JSONObject.quote(argument) + ")", null);
        }
    }
}
