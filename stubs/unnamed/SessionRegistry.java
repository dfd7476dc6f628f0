/*
 * Stand-in for the session registry of the Open Measurement SDK (not served). Sessions enter by
 * adding themselves to the collections: every session to getAll(), a started one also to
 * getActive().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    private final Collection<AdSession> all = new ArrayList<AdSession>();
    private final Collection<AdSession> active = new ArrayList<AdSession>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<AdSession> getActive() {
        return active;
    }

    public Collection<AdSession> getAll() {
        return all;
    }
}
