/*
 * ObjectConsumer that passes its two stored strings, in order, to receive on the PairReceiver it
 * is given; any other object causes a ClassCastException.
 */
package unnamed;

public final class PairConsumer implements ObjectConsumer {
    public final String first;
    public final String second;

    public PairConsumer(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void accept(Object obj) {
        ((PairReceiver) obj).receive(this.first, this.second);
    }
}
