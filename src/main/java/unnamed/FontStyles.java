package unnamed;

import android.text.TextUtils;

/**
 * The 101 text styles of the stylish text screen. A style redraws each letter and digit in
 * another Unicode alphabet, marks or encloses each character, puts a separator between the
 * characters, frames the whole text, or a mix of these. The result is HTML-escaped text (the
 * screen reads it with Html.fromHtml), so characters such as < and & stay as typed.
 */
public class FontStyles {
    /** Styled texts handed to the share sheet since the app started. */
    public static int shareCount;

    public static final int STYLE_COUNT = 101;

    private static final String PLAIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /** Per alphabet, the code point of each PLAIN character, in PLAIN's order. Index 0 is plain. */
    private static final int[][] ALPHABETS = {
            codePoints(PLAIN),
            math(0x1D41A, 0x1D400, 0x1D7CE, ""),                                   // 1 bold
            math(0x1D44E, 0x1D434, -1, "h\u210E"),                                 // 2 italic
            math(0x1D482, 0x1D468, -1, ""),                                        // 3 bold italic
            math(0x1D4B6, 0x1D49C, -1, "e\u212Fg\u210Ao\u2134B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211B"), // 4 script
            math(0x1D4EA, 0x1D4D0, -1, ""),                                        // 5 bold script
            math(0x1D51E, 0x1D504, -1, "C\u212DH\u210CI\u2111R\u211CZ\u2128"),      // 6 fraktur
            math(0x1D552, 0x1D538, 0x1D7D8, "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124"), // 7 double-struck
            math(0x1D586, 0x1D56C, -1, ""),                                        // 8 bold fraktur
            math(0x1D5BA, 0x1D5A0, 0x1D7E2, ""),                                   // 9 sans
            math(0x1D5EE, 0x1D5D4, 0x1D7EC, ""),                                   // 10 sans bold
            math(0x1D622, 0x1D608, -1, ""),                                        // 11 sans italic
            math(0x1D656, 0x1D63C, -1, ""),                                        // 12 sans bold italic
            math(0x1D68A, 0x1D670, 0x1D7F6, ""),                                   // 13 monospace
            circled(),                                                             // 14 circled
            math(0x1F150, 0x1F150, -1, ""),                                        // 15 negative circled
            math(0x1F130, 0x1F130, -1, ""),                                        // 16 squared
            math(0x1F170, 0x1F170, -1, ""),                                        // 17 negative squared
            math(0x249C, 0x249C, -1, ""),                                        // 18 parenthesized
            math(0xFF41, 0xFF21, 0xFF10, ""),                                      // 19 fullwidth
            table("\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D\u0274\u1D0F\u1D18\u01EB\u0280\uA731\u1D1B\u1D1C\u1D20\u1D21x\u028F\u1D22"), // 20 small caps
            table("\u1D43\u1D47\u1D9C\u1D48\u1D49\u1DA0\u1D4D\u02B0\u2071\u02B2\u1D4F\u02E1\u1D50\u207F\u1D52\u1D56q\u02B3\u02E2\u1D57\u1D58\u1D5B\u02B7\u02E3\u02B8\u1DBB"), // 21 superscript
            table("\u0250q\u0254p\u01DD\u025F\u0183\u0265\u1D09\u027E\u029El\u026Fuodb\u0279s\u0287n\u028C\u028Dx\u028Ez"), // 22 upside down
            math(0x1F1E6, 0x1F1E6, -1, ""),                                        // 23 regional letters
    };

    /** How each character is written: a mark after it or an enclosure. Index 0 leaves it. */
    private static final String[] CHAR_FORMATS = {
            "%s", "%s\u0336", "%s\u0332", "%s\u0333", "%s\u0338", "%s\u0334", "%s\u0305",
            "%s\u0307", "%s\u0308", "%s\u035C", "%s\u0353", "%s\u033E", "%s\u0359", "%s\u20E3",
            "%s\u20DE", "%s\u20DD", "[%s]", "(%s)", "{%s}", "\u27E6%s\u27E7", "%s\u0489"
    };

    /** Put between characters. Index 0 puts nothing. */
    private static final String[] SEPARATORS = {
            "", " ", "-", "~", "\u00B7", "\u2022", "\u2665", "\u2605", "\u273F", "\u26A1", "\u2606",
            "_", "\u2661"
    };

    /** Frames of the whole text. Index 0 frames nothing. */
    private static final String[] WRAPPERS = {
            "%s",
            "\u2605\u00B7.\u00B7\u00B4\u00AF`\u00B7.\u00B7\u2605 %s \u2605\u00B7.\u00B7\u00B4\u00AF`\u00B7.\u00B7\u2605",
            "\u2022\u00B4\u00AF`\u2022. %s .\u2022\u00B4\u00AF`\u2022",
            "\u00B8,\u00F8\u00A4\u00BA\u00B0`\u00B0\u00BA\u00A4\u00F8,\u00B8 %s \u00B8,\u00F8\u00A4\u00BA\u00B0`\u00B0\u00BA\u00A4\u00F8,\u00B8",
            "\u0131ll\u0131ll\u0131 %s \u0131ll\u0131ll\u0131",
            "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 %s \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581",
            "\uA9C1 %s \uA9C2",
            "\u3010%s\u3011",
            "\u300E%s\u300F",
            "\u00AB-(\u00AF`v\u00B4\u00AF)-\u00AB %s \u00BB-(\u00AF`v\u00B4\u00AF)-\u00BB",
            "\u2580\u2584\u2580\u2584\u2580\u2584 %s \u2584\u2580\u2584\u2580\u2584\u2580",
            "\u00D7\u00BA\u00B0\u201D\u02DC`\u201D\u00B0\u00BA\u00D7 %s \u00D7\u00BA\u00B0\u201D\u02DC`\u201D\u00B0\u00BA\u00D7",
            ".o0\u00D7X\u00D70o. %s .o0\u00D7X\u00D70o.",
            "\u2606\u266C\u25CB\u2669\u25CF\u266A\u2727\u2669 %s \u2669\u2727\u266A\u25CF\u2669\u25CB\u266C\u2606",
            "\u029A %s \u025E",
            "\u26A1 %s \u26A1",
            "\u273F %s \u273F",
            "\u2661 %s \u2661",
            "\uD83D\uDC96 %s \uD83D\uDC96",
            "\uD83D\uDD25 %s \uD83D\uDD25",
            "\u2605\u5F61 %s \u5F61\u2605",
            "\u2014\u2192 %s \u2190\u2014",
            "\u3014%s\u3015",
            "\u2554\u2550 %s \u2550\u255D",
            "\u2729\u00B0\uFF61\u22C6 %s \u22C6\uFF61\u00B0\u2729",
            "\u300A%s\u300B",
    };

    /** Each style: alphabet, character format, separator, wrapper, and 1 to reverse the text. */
    private static final int[][] STYLES = {
            {1, 0, 0, 0, 0}, {2, 0, 0, 0, 0}, {3, 0, 0, 0, 0}, {4, 0, 0, 0, 0}, {5, 0, 0, 0, 0},
            {6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {8, 0, 0, 0, 0}, {9, 0, 0, 0, 0}, {10, 0, 0, 0, 0},
            {11, 0, 0, 0, 0}, {12, 0, 0, 0, 0}, {13, 0, 0, 0, 0}, {14, 0, 0, 0, 0}, {15, 0, 0, 0, 0},
            {16, 0, 0, 0, 0}, {17, 0, 0, 0, 0}, {18, 0, 0, 0, 0}, {19, 0, 0, 0, 0}, {20, 0, 0, 0, 0},
            {21, 0, 0, 0, 0}, {22, 0, 0, 0, 1}, {23, 0, 1, 0, 0}, {0, 0, 0, 0, 1},
            {0, 1, 0, 0, 0}, {0, 2, 0, 0, 0}, {0, 3, 0, 0, 0}, {0, 4, 0, 0, 0}, {0, 5, 0, 0, 0},
            {0, 6, 0, 0, 0}, {0, 7, 0, 0, 0}, {0, 8, 0, 0, 0}, {0, 9, 0, 0, 0}, {0, 10, 0, 0, 0},
            {0, 11, 0, 0, 0}, {0, 12, 0, 0, 0}, {0, 13, 0, 0, 0}, {0, 14, 0, 0, 0}, {0, 15, 0, 0, 0},
            {0, 16, 0, 0, 0}, {0, 17, 0, 0, 0}, {0, 18, 0, 0, 0}, {0, 19, 0, 0, 0}, {0, 20, 0, 0, 0},
            {0, 0, 1, 0, 0}, {0, 0, 2, 0, 0}, {0, 0, 3, 0, 0}, {0, 0, 4, 0, 0}, {0, 0, 5, 0, 0},
            {0, 0, 6, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 9, 0, 0}, {0, 0, 10, 0, 0},
            {0, 0, 11, 0, 0}, {0, 0, 12, 0, 0},
            {0, 0, 0, 1, 0}, {0, 0, 0, 2, 0}, {0, 0, 0, 3, 0}, {0, 0, 0, 4, 0}, {0, 0, 0, 5, 0},
            {0, 0, 0, 6, 0}, {0, 0, 0, 7, 0}, {0, 0, 0, 8, 0}, {0, 0, 0, 9, 0}, {0, 0, 0, 10, 0},
            {0, 0, 0, 11, 0}, {0, 0, 0, 12, 0}, {0, 0, 0, 13, 0}, {0, 0, 0, 14, 0}, {0, 0, 0, 15, 0},
            {0, 0, 0, 16, 0}, {0, 0, 0, 17, 0}, {0, 0, 0, 18, 0}, {0, 0, 0, 19, 0}, {0, 0, 0, 20, 0},
            {0, 0, 0, 21, 0}, {0, 0, 0, 22, 0}, {0, 0, 0, 23, 0}, {0, 0, 0, 24, 0}, {0, 0, 0, 25, 0},
            {1, 0, 0, 1, 0}, {4, 0, 0, 6, 0}, {5, 0, 0, 16, 0}, {6, 0, 0, 7, 0}, {7, 0, 0, 8, 0},
            {10, 0, 0, 15, 0}, {13, 0, 0, 22, 0}, {14, 0, 0, 17, 0}, {20, 0, 0, 14, 0},
            {3, 0, 0, 18, 0}, {1, 1, 0, 0, 0}, {2, 2, 0, 0, 0}, {9, 3, 0, 0, 0}, {10, 0, 1, 0, 0},
            {13, 0, 2, 0, 0}, {20, 0, 6, 0, 0}, {0, 16, 1, 0, 0}, {12, 0, 0, 20, 0},
            {17, 0, 1, 0, 0}, {8, 0, 0, 10, 0},
    };

    /**
     * The text in style number style (1 to 101), HTML-escaped. Characters without a counterpart
     * in the style's alphabet are kept as they are.
     */
    public static String applyStyle(String text, int style) {
        int[] parts = STYLES[style - 1];
        int[] alphabet = ALPHABETS[parts[0]];
        String charFormat = CHAR_FORMATS[parts[1]];
        String separator = SEPARATORS[parts[2]];
        String source = parts[4] == 1 ? new StringBuilder(text).reverse().toString() : text;

        StringBuilder styled = new StringBuilder();
        int offset = 0;
        while (offset < source.length()) {
            int codePoint = source.codePointAt(offset);
            offset += Character.charCount(codePoint);
            int index = codePoint < 0x10000 ? PLAIN.indexOf(codePoint) : -1;
            String character = new String(Character.toChars(index >= 0 ? alphabet[index] : codePoint));
            // Spaces stay plain: a mark or an enclosure on a space only adds noise.
            styled.append(codePoint == ' ' ? character : String.format(charFormat, character));
            if (offset < source.length()) {
                styled.append(separator);
            }
        }
        return TextUtils.htmlEncode(String.format(WRAPPERS[parts[3]], styled));
    }

    /** The characters of a text that holds no surrogate pair, one entry each. */
    private static int[] codePoints(String characters) {
        int[] points = new int[characters.length()];
        for (int i = 0; i < points.length; i++) {
            points[i] = characters.charAt(i);
        }
        return points;
    }

    /**
     * An alphabet laid out like Unicode's letter blocks: a to z from lowerStart, A to Z from
     * upperStart, 0 to 9 from digitStart (-1 keeps the digits). exceptions pairs a PLAIN character
     * with the code point it takes instead, where the block leaves a hole.
     */
    private static int[] math(int lowerStart, int upperStart, int digitStart, String exceptions) {
        int[] alphabet = codePoints(PLAIN);
        for (int i = 0; i < 26; i++) {
            alphabet[i] = lowerStart + i;
            alphabet[26 + i] = upperStart + i;
        }
        for (int i = 0; i < 10; i++) {
            if (digitStart >= 0) {
                alphabet[52 + i] = digitStart + i;
            }
        }
        for (int i = 0; i + 1 < exceptions.length(); i += 2) {
            alphabet[PLAIN.indexOf(exceptions.charAt(i))] = exceptions.charAt(i + 1);
        }
        return alphabet;
    }

    private static int[] circled() {
        int[] alphabet = math(0x24D0, 0x24B6, 0x2460 - 1, "");
        alphabet[52] = 0x24EA;
        return alphabet;
    }

    /** Letters from a 26-character table (used for both cases); digits stay. */
    private static int[] table(String letters) {
        int[] alphabet = codePoints(PLAIN);
        for (int i = 0; i < 26; i++) {
            alphabet[i] = letters.charAt(i);
            alphabet[26 + i] = letters.charAt(i);
        }
        return alphabet;
    }
}
