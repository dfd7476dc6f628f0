/*
 * Builds messages copy-on-write: the builder keeps an immutable default instance and a working
 * instance, mutating calls first run copyOnWrite when the working instance is immutable, and
 * buildPartial freezes the working instance and returns it. Both merging messages and parsing
 * bytes go through SchemaRegistry schemas. Because a built message stays shared with the builder,
 * any later change copies it first instead of altering the message already returned.
 */
package unnamed;

import java.io.IOException;

public class MessageBuilder<MessageType extends BaseSessionHolder<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends BaseBuilder<MessageType, BuilderType> {
    public final BaseSessionHolder defaultInstance;
    public BaseSessionHolder instance;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default instance must be immutable, since copyOnWrite creates fresh mutable
        // instances from it; a mutable one throws IllegalArgumentException.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            this.instance = defaultInstance.newMutableInstance();
        }
    }

    public static void mergeInto(Object dest, Object src) {
        SchemaRegistry.getInstance().schemaFor(dest.getClass()).merge(dest, src);
    }

    @Override
    public final MessageBuilder clone() {
        // The copy is given the frozen current message, so both builders copy before their next
        // write and never change each other's state.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        builder.instance = this.buildPartial();
        return builder;
    }

    public final MessageBuilder mergeFrom(BaseSessionHolder messageType) {
        // A message equal to the default instance is not merged; any other message is merged into
        // a mutable working instance.
        if (!this.defaultInstance.equals(messageType)) {
            if (!this.instance.isMutable()) {
                this.copyOnWrite();
            }

            mergeInto(this.instance, messageType);
        }

        return this;
    }

    public final MessageBuilder mergeFromBytes(byte[] bytes, int src, int len, ExtensionRegistry registry) {
        try {
            if (!this.instance.isMutable()) {
                this.copyOnWrite();
            }

            try {
                // Parsing starts at index src and stops at src + len.
                SchemaRegistry.getInstance().schemaFor(this.instance.getClass())
                        .mergeFromBytes(this.instance, bytes, src, src + len, new ParseContext(registry));
                return this;
            } catch (ProtoParseException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // Reading past the array bounds is reported as a truncated-message parse error.
                throw ProtoParseException.truncated();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable e) {
            // Passes checked parse errors on without declaring them.
            throw sneakyThrow(e);
        }
    }

    public final MessageType build() {
        MessageType messageType = buildPartial();
        if (messageType.isInitialized()) {
            return messageType;
        } else {
            // build refuses messages that fail isInitialized, while buildPartial returns them
            // without that check.
            throw new UninitializedException(messageType);
        }
    }

    @Override
    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        } else {
            this.instance.makeImmutable();
            return (MessageType) this.instance;
        }
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            this.copyOnWrite();
        }
    }

    public void copyOnWrite() {
        BaseSessionHolder messageType = this.defaultInstance.newMutableInstance();
        mergeInto(messageType, this.instance);
        this.instance = messageType;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
