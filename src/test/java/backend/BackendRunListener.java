package backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the content backend stand-in before the first test of the run. */
public class BackendRunListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        ContentBackend.start();
    }
}
