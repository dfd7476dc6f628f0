/*
 * Checks that PauseAdTask, run on an AdViewBase whose ad implementation throws from pause, does
 * not let the exception escape run but logs it under the "Ads" tag with that exception attached.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PauseAdTaskTest {
    @Test
    public void reportsAPauseThatFails() {
        final IllegalStateException failure = new IllegalStateException("not ready");
        AdViewBase view = new AdViewBase(RuntimeEnvironment.getApplication());
        view.adImpl = new AdViewBase.AdImpl() {
            @Override
            public void pause() {
                throw failure;
            }
        };

        new PauseAdTask(view).run();

        // ShadowLog captures Log calls, and the first entry for the tag must carry this very
        // exception object, not a wrapper.
        assertSame(failure, ShadowLog.getLogsForTag("Ads").get(0).throwable);
    }
}
