package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A table of known extensions, searchable by containing type and field number. */
public final class ExtensionRegistry {

    /**
     * Backed by an immutable empty map, so findExtension on it always returns null.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public static volatile ExtensionRegistry instance;
    public final Map extensionMap;

    /** Construct a new, empty instance. */
    public ExtensionRegistry() {
        this.extensionMap = new HashMap<>();
    }

    /** Construct an instance backed by an immutable empty map. */
    public ExtensionRegistry(final boolean empty) {
        this.extensionMap = Collections.emptyMap();
    }

    /** Returns the shared instance, loading it on first use. */
    public static ExtensionRegistry getInstance() {
        // Double-checked locking. The volatile field makes a fully loaded registry visible to
        // other threads.
        ExtensionRegistry local = instance;
        if (local != null) return local;

        synchronized (ExtensionRegistry.class) {
            local = instance;
            if (local != null) return local;

            // Runs inside the lock, so only one thread loads at a time. If load throws, instance
            // stays null and a later call tries again.
            local = RegistryLoader.load(ExtensionRegistry.class);

            instance = local;
        }

        return local;
    }

    /** Find an extension by containing type and field number. */
    public final Extension findExtension(final MessageLite containingType, final int fieldNumber) {
        // Returns null when nothing is registered for this type and field number.
        ExtensionKey key = new ExtensionKey(containingType, fieldNumber);
        return (Extension) this.extensionMap.get(key);
    }
}
