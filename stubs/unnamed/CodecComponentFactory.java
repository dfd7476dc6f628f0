/*
 * Stand-in for the Dagger factory of the ads SDK's CodecComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class CodecComponentFactory implements Provider {
    @Override
    public CodecComponent get() {
        return new CodecComponent();
    }
}
