/*
 * Stand-in for protobuf-lite's GeneratedMessageLite (protobuf is not served). A message is
 * mutable from creation until makeImmutable; default instances are registered frozen. Each message
 * answers the runtime through dynamicMethod: 1 its isInitialized byte, 3 its message info, 4 a new
 * instance, 5 a new builder, 6 its default instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseSessionHolder<M extends BaseSessionHolder<M, B>, B extends MessageBuilder<M, B>>
        implements MessageLite {
    private static final Map<Class<?>, BaseSessionHolder> DEFAULT_INSTANCES =
            new ConcurrentHashMap<>();

    private boolean mutable = true;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public boolean isMutable() {
        return mutable;
    }

    /** Freezes the message and its lists; a builder then copies it before the next edit. */
    public void makeImmutable() {
        SchemaRegistry.getInstance().schemaFor(getClass()).makeImmutable(this);
        mutable = false;
    }

    @SuppressWarnings("unchecked")
    public M newMutableInstance() {
        return (M) dynamicMethod(4, null, null);
    }

    @SuppressWarnings("unchecked")
    public B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    /**
     * The memoized byte is 1 when initialized and 0 when not; any other answer leaves it to the
     * required fields, and no field is known to be required here.
     */
    public boolean isInitialized() {
        Object memoized = dynamicMethod(1, null, null);
        return !(memoized instanceof Byte && (Byte) memoized == 0);
    }

    public static void registerDefaultInstance(Class<?> type, BaseSessionHolder defaultInstance) {
        defaultInstance.mutable = false;
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Object newMessageInfo(BaseSessionHolder defaultInstance, String info,
            Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static ItemList emptyList() {
        return ItemList.EMPTY;
    }

    public static ItemList mutableCopy(ItemList list) {
        return list.mutableCopy();
    }

    /** The field layout a message describes itself with (its text is blanked in this build). */
    public static final class MessageInfo {
        public final BaseSessionHolder defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(BaseSessionHolder defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
