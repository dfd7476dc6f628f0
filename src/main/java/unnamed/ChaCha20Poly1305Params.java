/*
 * Value object for ChaCha20-Poly1305 key parameters that holds only a variant. The variant alone
 * decides ID requirement, equality and hash.
 */
package unnamed;

import java.util.Arrays;

public final class ChaCha20Poly1305Params extends AeadKeyParameters {
    public final ChaCha20Variant variant;

    public ChaCha20Poly1305Params(ChaCha20Variant variant) {
        this.variant = variant;
    }

    public static ChaCha20Poly1305Params of(ChaCha20Variant variant) {
        return new ChaCha20Poly1305Params(variant);
    }

    @Override // unnamed.AeadKeyParameters
    public boolean hasIdRequirement() {
        // Every variant except NO_ID_REQUIREMENT requires an ID.
        return this.variant != ChaCha20Variant.NO_ID_REQUIREMENT;
    }

    public ChaCha20Variant getVariant() {
        return this.variant;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ChaCha20Poly1305Params)) {
            return false;
        }
        return ((ChaCha20Poly1305Params) other).getVariant() == getVariant();
    }

    public int hashCode() {
        // The class object is mixed in, so other parameter types holding the same variant hash
        // differently.
        return Arrays.hashCode(new Object[]{ChaCha20Poly1305Params.class, this.variant});
    }

    public String toString() {
        return "ChaCha20Poly1305 Parameters (variant: " + this.variant.toString() + ")";
    }
}
