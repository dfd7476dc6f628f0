/*
 * Stand-in for the play-services task completion callback (OnCompleteListener, not served).
 */
package unnamed;

public interface Callback {
    void onComplete(Result2 result);
}
