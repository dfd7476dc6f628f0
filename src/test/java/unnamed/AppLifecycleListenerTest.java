/*
 * Tests that AppLifecycleListener works over the sessions held by the SessionRegistry singleton.
 * Foreground changes are pushed as JavaScript into the WebView target of each active bridge, and
 * focus is found by scanning every session's view. Sessions are anonymous AdSession fakes built by
 * session().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * active and target are what the bridge reports; view may be null to model a session that has
     * no view.
     */
    private static AdSession session(final boolean active, final Object target, final View view) {
        return new AdSession() {
            public SessionBridge getBridge() {
                return new SessionBridge() {
                    public boolean isActive() {
                        return active;
                    }

                    public Object getTarget() {
                        return target;
                    }
                };
            }

            public View getView() {
                return view;
            }
        };
    }

    /**
     * The registry is a singleton that outlives each test, so both lists are cleared to keep
     * sessions from leaking into later tests.
     */
    @After
    public void emptyTheRegistry() {
        SessionRegistry.getInstance().getActive().clear();
        SessionRegistry.getInstance().getAll().clear();
    }

    @Test
    public void tellsEachActiveBridgeTheNewState() {
        WebView running = new WebView(context);
        WebView stopped = new WebView(context);
        SessionRegistry.getInstance().getActive().add(session(true, running, null));
        SessionRegistry.getInstance().getActive().add(session(false, stopped, null));

        // Passing false is expected to produce the backgrounded setState call in the active
        // bridge's WebView only.
        AppLifecycleListener.getInstance().onForegroundChanged(false);

        assertEquals("window.omidBridge.setState(\"backgrounded\")", shadowOf(running).getLastEvaluatedJavascript());
        // No script was evaluated in the WebView of the inactive session.
        assertNull(shadowOf(stopped).getLastEvaluatedJavascript());
    }

    @Test
    public void findsAFocusedViewAmongAllSessions() {
        View focused = new View(context) {
            @Override
            public boolean hasWindowFocus() {
                return true;
            }
        };
        // A session with a null view and one with an unfocused plain View both leave the result
        // false until the overriding view is added.
        SessionRegistry.getInstance().getAll().add(session(false, null, null));
        SessionRegistry.getInstance().getAll().add(session(false, null, new View(context)));
        assertFalse(AppLifecycleListener.getInstance().hasFocusedView());

        SessionRegistry.getInstance().getAll().add(session(false, null, focused));
        assertTrue(AppLifecycleListener.getInstance().hasFocusedView());
    }
}
