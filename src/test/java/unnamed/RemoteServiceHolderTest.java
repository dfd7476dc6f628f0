/*
 * Tests RemoteServiceHolder, which connects to a remote service through a RemoteServiceFactory and
 * answers queries about the connected remote. The Connector fake captures the tag, request code
 * and callback of each request, and the test completes the connection itself through that callback
 * with a lambda remote. Queries return null before a connection, after a new connect, and when the
 * remote call throws RemoteException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceHolderTest {
    /** A connector that keeps the last request's values. */
    static class Connector implements RemoteServiceFactory {
        String tag;
        int requestCode;
        RemoteServiceCallback callback;

        @Override
        public void request(ClientRequest request, String tag, RequestParams params, RemoteServiceCallback callback) {
            this.tag = tag;
            this.requestCode = params.requestCode;
            this.callback = callback;
        }

        @Override
        public boolean isConnected() {
            // Counts as connected as soon as a callback has been captured.
            return callback != null;
        }
    }

    @Test
    public void connectsThroughTheFactoryAndNamesTheConnectedRemote() {
        Connector connector = new Connector();
        RemoteServiceHolder holder = new RemoteServiceHolder(connector, "tag");
        // Before any connection there is no remote to ask, so the name is null.
        assertNull(holder.getRemoteName());

        holder.connect(new ClientRequest(), 7);
        // The remote handed to onConnected is a lambda returning the name, so no real service is
        // involved.
        connector.callback.onConnected(() -> "remote");

        assertEquals("tag", connector.tag);
        assertEquals(7, connector.requestCode);
        assertTrue(holder.isConnected());
        assertEquals("remote", holder.getRemoteName());

        // A second connect drops the previous remote at once, before any new onConnected, so the
        // name reads null again.
        holder.connect(new ClientRequest(), 8);
        assertNull(holder.getRemoteName());
    }

    @Test
    public void answersNullWhenTheRemoteCallFails() {
        Connector connector = new Connector();
        RemoteServiceHolder holder = new RemoteServiceHolder(connector, "tag");
        holder.connect(new ClientRequest(), 1);
        // This remote throws RemoteException on every call, and the holder turns the failure into
        // null for both the name and the label.
        connector.callback.onConnected(() -> {
            throw new RemoteException("gone");
        });

        assertNull(holder.getRemoteName());
        assertNull(holder.getRemoteLabel());
    }
}
