/*
 * Holds one ValueContent in a final field; getValue returns that same reference.
 */
package unnamed;

public final class WrappedValue {
  public final ValueContent value;

  public WrappedValue(ValueContent value) {
    this.value = value;
  }

  public final ValueContent getValue() {
    return this.value;
  }
}
