/*
 * Stand-in for protobuf-lite's extension registry loader (protobuf is not served). No generated
 * registry is bundled, so it makes a new empty one of the class asked for.
 */
package unnamed;

public final class RegistryLoader {
    private RegistryLoader() {
    }

    public static <T> T load(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
