/*
 * Stand-in for the generated builder of ConfigMessage (protobuf-lite, not served).
 */
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(ConfigBuilderTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }
}
