/*
 * Stand-in for the item message of StickerListMessage's repeated field (protobuf-lite, not
 * served); nothing on it is called.
 */
package unnamed;

public final class StickerItem2 {
}
