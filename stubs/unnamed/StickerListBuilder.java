/*
 * Stand-in for the generated builder of StickerListMessage (protobuf-lite).
 */
package unnamed;

public final class StickerListBuilder extends MessageBuilder {
    public StickerListBuilder(ConfigBuilderTag tag) {
        super(StickerListMessage.getDefaultInstance());
    }
}
