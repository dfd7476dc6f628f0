/*
 * Stand-in for Tink's AeadParameters base class.
 */
package unnamed;

public abstract class AeadKeyParameters {
    /** Whether keys made with these parameters need an id (and so write an output prefix). */
    public abstract boolean hasIdRequirement();
}
