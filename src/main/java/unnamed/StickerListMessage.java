/*
 * Message class that holds a list of StickerItem2 values. The static block creates a single
 * default instance and registers it, and newBuilder makes builders from that instance. clearItems
 * and addItems change the list of the message they are given, and addItems first copies a list
 * that is not mutable. dynamicMethod answers requests from the message runtime by method number.
 */
package unnamed;

public final class StickerListMessage extends BaseSessionHolder implements MessageLite {
    private ItemList items_ = emptyList();
    private static final StickerListMessage DEFAULT_INSTANCE;

    public final int getItemsCount() {
        return items_.size();
    }

    static {
        StickerListMessage defaultInstance = new StickerListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StickerListMessage.class, defaultInstance);
    }

    public static void clearItems(StickerListMessage message) {
        // The field is replaced with a new list rather than emptied, so a list reference taken
        // earlier keeps its items.
        message.items_ = emptyList();
    }

    public static void addItems(StickerListMessage message, StickerItem2 value) {
        // getClass throws NullPointerException for a null item, so null never enters the list.
        value.getClass();
        // Ensure the list is mutable
        ItemList tmpList = message.items_;
        if (!tmpList.isMutable()) {
            message.items_ = mutableCopy(tmpList);
        }
        message.items_.add(value);
    }

    public static StickerListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StickerListBuilder newBuilder() {
        return (StickerListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is offset by one. Method 1 returns 1 as a byte, 3 builds message info for the
        // default instance, 4 a new message, 5 a new builder and 6 the default instance. Method 2
        // and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", StickerItem2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StickerListMessage();
            case 4:
                return new StickerListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
