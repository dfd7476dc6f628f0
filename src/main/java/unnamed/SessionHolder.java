/*
 * Abstract BaseSessionHolder and MessageLite whose instances each get sessionState from
 * SessionStateHolder.create().
 */
package unnamed;

public abstract class SessionHolder extends BaseSessionHolder
        implements MessageLite {

    public final SessionStateHolder sessionState = SessionStateHolder.create();
}
