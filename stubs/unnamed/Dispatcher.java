/*
 * Stand-in for the play-services task listener interface that CallbackDispatcher implements (not
 * served).
 */
package unnamed;

public interface Dispatcher {
    void dispatch(Result2 result);
}
