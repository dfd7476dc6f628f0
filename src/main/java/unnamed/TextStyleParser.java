/*
 * Reads one JSON object of text style keys into a DocumentData. Each property starts at a default
 * and is overwritten when its key appears. The reader must be positioned at the object's start,
 * since beginObject and endObject bracket the loop. Unknown keys are skipped, so keys may come in
 * any order and extra keys are accepted.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.io.EOFException;

public class TextStyleParser implements Parser<DocumentData> {
    public static final TextStyleParser INSTANCE = new TextStyleParser();

    /**
     * Positions here must match the switch cases, "t" at case 0 through "of" at case 10, so
     * inserting a name shifts every later case.
     */
    public static final JsonReader2.Options NAMES = JsonReader2.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public DocumentData parse(JsonReader2 jsonReader, float f) throws EOFException, JsonFormatException {
        String fontName = null;
        // Absent keys keep these defaults: no text or font name, zero sizes and colors, CENTER
        // justification, and stroke drawn over fill.
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        jsonReader.beginObject();
        String text = null;
        int fillColor = 0;
        int tracking = 0;
        int strokeColor = 0;
        float lineHeight = 0.0f;
        float size = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        boolean strokeOverFill = true;
        
        while (jsonReader.hasNext()) {
            // Any result outside 0 to 10 falls to the default branch and is skipped.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    size = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = jsonReader.nextInt();
                    DocumentData.Justification[] values = DocumentData.Justification.values();
                    DocumentData.Justification parsedJustification = DocumentData.Justification.CENTER;
                    // Only indexes from 0 up to CENTER's ordinal are accepted; any other value,
                    // including a negative one, falls back to CENTER.
                    if (justificationIndex <= parsedJustification.ordinal() && justificationIndex >= 0) {
                        parsedJustification = values[justificationIndex];
                    }
                    justification = parsedJustification;
                    break;
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonValueUtils.readColor(jsonReader);
                    break;
                case 8:
                    strokeColor = JsonValueUtils.readColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                default:
                    // Both the name and its value must be skipped so that the next hasNext call
                    // starts at a key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so the reader is left after this object for its caller.
        jsonReader.endObject();
        return new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
