package unnamed;

import java.util.Random;

/**
 * One preview of the text sticker screen: the text and the look it is drawn in, picked at random
 * from StickerStyles when the preview is made, so a refresh deals new looks.
 */
public class TextStickerItem {
    private static final Random RANDOM = new Random();

    public String text;
    /** Index into StickerStyles.fonts. */
    public int font;
    /** Index into StickerStyles.gradients. */
    public int gradient;

    public TextStickerItem(String text) {
        this.text = text;
        this.font = RANDOM.nextInt(Math.max(1, StickerStyles.fonts.length));
        this.gradient = RANDOM.nextInt(Math.max(1, StickerStyles.gradients.size()));
    }

    public void setText(String text) {
        this.text = text;
    }
}
