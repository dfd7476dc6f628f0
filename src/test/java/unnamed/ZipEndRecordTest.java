/*
 * Writes small zip files with ZipOutputStream and checks that ZipEndRecord finds the end of
 * central directory record, behind an archive comment and in an empty zip, and reads and writes
 * its size and offset fields. The record comes back as a ByteBuffer paired with its file offset.
 * The field helpers need little-endian buffers and refuse offsets that do not fit in 32 bits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipEndRecordTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The file is closed as soon as the search returns; the tests use only the returned pair after
     * that.
     */
    private Pair<ByteBuffer, Long> endRecordOf(File zip) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(zip, "r")) {
            return ZipEndRecord.findEndOfCentralDirectory(file);
        }
    }

    @Test
    public void findsTheEndRecordBehindAComment() throws Exception {
        File zip = folder.newFile("a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("sticker.webp"));
            out.write(new byte[100]);
            out.closeEntry();
            out.setComment("pack");
        }
        Pair<ByteBuffer, Long> record = endRecordOf(zip);

        assertNotNull(record);
        // The fixed record is 22 bytes and the comment pack adds 4, so the record starts 26 bytes
        // before the end.
        assertEquals(zip.length() - 22 - 4, (long) record.second);
        long directoryOffset = ZipEndRecord.readCentralDirectoryOffset(record.first);
        // With the central directory right before the record, its size equals the record offset
        // minus the directory offset.
        assertEquals(record.second - directoryOffset, ZipEndRecord.readCentralDirectorySize(record.first));
    }

    @Test
    public void findsTheEndRecordOfAnEmptyZip() throws Exception {
        File zip = folder.newFile("empty.zip");
        new ZipOutputStream(new FileOutputStream(zip)).close();

        Pair<ByteBuffer, Long> record = endRecordOf(zip);
        assertNotNull(record);
        // An empty zip holds only the 22-byte record, so it starts at offset 0.
        assertEquals(0L, (long) record.second);
    }

    @Test
    public void writesTheOffsetIntoTheRecordAtTheBufferPosition() {
        ByteBuffer buffer = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        // Starting at position 8 shows the helpers address fields from the buffer position rather
        // than index 0.
        buffer.position(8);
        // 4000000000 is above Integer.MAX_VALUE but fits an unsigned 32-bit field, so it must come
        // back without sign loss.
        ZipEndRecord.writeCentralDirectoryOffset(buffer, 4000000000L);
        assertEquals(4000000000L, ZipEndRecord.readCentralDirectoryOffset(buffer));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnOffsetBeyondUint32() {
        ZipEndRecord.writeCentralDirectoryOffset(ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN), 1L << 32);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsABigEndianBuffer() {
        // ByteBuffer.allocate defaults to big-endian, which the reader refuses.
        ZipEndRecord.readCentralDirectorySize(ByteBuffer.allocate(22));
    }
}
