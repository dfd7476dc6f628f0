/*
 * Stand-in for the number value of the measurement SDK's script engine (not served), under the
 * decompile's name.
 */
package unnamed;

public final class NumberValue implements Value {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
