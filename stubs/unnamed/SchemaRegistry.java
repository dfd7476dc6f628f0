/*
 * Stand-in for protobuf-lite's Protobuf schema registry (protobuf is not served). A schema works
 * on a message class's own fields by reflection: merge copies each field the source holds with a
 * value other than the default and appends repeated fields. The messages' field layouts are
 * blanked in this build, so no field number maps to a field: mergeFromBytes reads and drops each
 * field, which still rejects truncated or malformed bytes.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public Schema schemaFor(Class<?> messageClass) {
        Schema schema = schemas.get(messageClass);
        if (schema == null) {
            schemas.putIfAbsent(messageClass, new Schema(messageClass));
            schema = schemas.get(messageClass);
        }
        return schema;
    }

    public static final class Schema {
        private final List<Field> fields = new ArrayList<>();

        Schema(Class<?> messageClass) {
            // The runtime base classes hold no message fields; final fields are not message data.
            for (Class<?> type = messageClass; type != BaseSessionHolder.class && type != Object.class;
                    type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
        }

        public void merge(Object destination, Object source) {
            Object defaultInstance = ((BaseSessionHolder) destination).dynamicMethod(6, null, null);
            try {
                for (Field field : fields) {
                    Object value = field.get(source);
                    if (value instanceof ItemList) {
                        ItemList sourceList = (ItemList) value;
                        if (!sourceList.isEmpty()) {
                            ItemList destinationList = (ItemList) field.get(destination);
                            if (!destinationList.isMutable()) {
                                destinationList = destinationList.mutableCopy();
                            }
                            destinationList.addAll(sourceList);
                            field.set(destination, destinationList);
                        }
                    } else if (!equal(value, field.get(defaultInstance))) {
                        field.set(destination, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public void mergeFromBytes(Object message, byte[] bytes, int offset, int limit,
                ParseContext context) throws IOException {
            ProtoInputStream input = ProtoInputStream.newInstance(bytes, offset, limit - offset, false);
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (!input.skipField(tag)) {
                    throw new ProtoParseException(
                            "Protocol message end-group tag did not match expected tag.");
                }
            }
        }

        void makeImmutable(Object message) {
            try {
                for (Field field : fields) {
                    Object value = field.get(message);
                    if (value instanceof ItemList) {
                        ((ItemList) value).makeImmutable();
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static boolean equal(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }
    }
}
