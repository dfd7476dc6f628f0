/*
 * Checks that the header parser utilities let each parser in a list read the input from its first
 * byte, and that a missing input gives an unknown result. The fake parsers decide on one byte and
 * consume it, so a stream or buffer left where an earlier parser stopped makes a later parser
 * miss. Both stream and ByteBuffer variants are exercised, with one LruArrayPool shared where the
 * utilities take a pool.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {
    private final ArrayPool pool = new LruArrayPool();
    private final byte[] jpeg = {'J', 'P', 'G'};

    /** A parser that knows an image by its first byte; each call reads that byte. */
    private static ImageHeaderParser parser(final byte first, final int orientation, final ImageType type) {
        return new ImageHeaderParser() {
            @Override
            public ImageType getType(InputStream is) throws IOException {
                // Reads one byte on every call, match or not, which is what exposes input that was
                // not reset.
                return is.read() == first ? type : ImageType.UNKNOWN;
            }

            @Override
            public ImageType getType(ByteBuffer buffer) {
                return buffer.get() == first ? type : ImageType.UNKNOWN;
            }

            @Override
            public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
                // -1 means no match, the same value the utilities are expected to return for null
                // input.
                return is.read() == first ? orientation : -1;
            }

            @Override
            public int getOrientation(ByteBuffer buffer, ArrayPool byteArrayPool) {
                return buffer.get() == first ? orientation : -1;
            }
        };
    }

    /**
     * The order matters. The PNG parser is tried first and reads the 'J' without matching, so a
     * result of 6 or JPEG proves the JPEG parser still saw that 'J'.
     */
    private final List<ImageHeaderParser> parsers =
            Arrays.asList(parser((byte) 'P', 3, ImageType.PNG), parser((byte) 'J', 6, ImageType.JPEG));

    @Test
    public void eachParserReadsAStreamFromItsStart() throws Exception {
        // This stream can't be marked, yet 6 is still expected, so the utilities must get the
        // second parser a readable start without relying on mark.
        InputStream unmarkable = new ByteArrayInputStream(jpeg) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };

        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable, pool));
        // A fresh stream, because the orientation call above has already read from the first one.
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(jpeg), pool));
    }

    @Test
    public void everyParserReadsTheBufferFromItsStart() throws Exception {
        // The buffer is rewound after each parser, so the second parser reads the first byte too.
        ByteBuffer buffer = ByteBuffer.wrap(jpeg);
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, buffer, pool));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, buffer));
        // The buffer is also expected back at position 0 after both calls, not only between
        // parsers.
        assertEquals(0, buffer.position());
    }

    @Test
    public void noInputIsUnknown() throws Exception {
        // A parser given null would throw on read, so these results show that null is answered
        // without asking any parser.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (ByteBuffer) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
    }
}
