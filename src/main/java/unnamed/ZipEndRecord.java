package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Helpers for the "end of central directory (EOCD)" record of a zip file. Buffers are expected to
 * use {@link ByteOrder#LITTLE_ENDIAN}.
 */
public final class ZipEndRecord {

    /**
     * Returns central directory record size.
     */
    public static long readCentralDirectorySize(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        // Per the zip format, the central directory size is at offset 12 and its offset at 16,
        // both counted from the buffer's position, which must be the record start.
        return readUint32(eocd, eocd.position() + 12);
    }

    /**
     * Returns central directory record offset.
     */
    public static long readCentralDirectoryOffset(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        return readUint32(eocd, eocd.position() + 16);
    }

    /**
     * Sets the central directory record offset.
     */
    public static void writeCentralDirectoryOffset(ByteBuffer eocd, long offset) {
        checkLittleEndian(eocd);

        int offsetFieldPosition = eocd.position() + 16;
        // The field is unsigned 32-bit, so only 0..4294967295 fits.
        if (offset >= 0L && offset <= 4294967295L) {
            eocd.putInt(offsetFieldPosition, (int) offset);
        } else {
            throw new IllegalArgumentException("uint32 value of out range: " + offset);
        }
    }

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Returns the unsigned 32-bit integer as long starting at {@code [position, position + 4)} in
     * {@code bytes}.
     */
    public static long readUint32(ByteBuffer bytes, int position) {
        int uint = bytes.getInt(position);
        // Masks off sign extension: an int of -1 becomes 4294967295.
        return ((long) uint) & 0xffffffffL;
    }

    /**
     * Returns the ByteBuffer containing the End of Central Directory Record (EOCD) record and its
     * offset in the file, or {@code null} if the record could not be found.
     */
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(RandomAccessFile file)
            throws IOException {
        // 22 bytes is an EOCD record with an empty comment; shorter files cannot hold one.
        if (file.length() < 22) {
            return null;
        }

        // First try without room for a comment.
        Pair<ByteBuffer, Long> eocdAndOffset = findEndOfCentralDirectoryAt(file, 0 /* maxCommentSize */);
        if (eocdAndOffset != null) {
            return eocdAndOffset;
        }

        // Then allow the maximum comment length.
        return findEndOfCentralDirectoryAt(file, 0xffff /* maxCommentSize */);
    }

    /**
     * Returns the ByteBuffer containing the EOCD record and its offset in the file, or {@code null}
     * if the record could not be found.
     */
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectoryAt(RandomAccessFile file,
                                                                     int maxCommentSize) throws IOException {
        final int EOCD_SIGNATURE = 0x06054b50;
        final int COMMENT_LENGTH_OFFSET = 20;
        final int END_RECORD_SIZE = 22;

        long fileSize = file.length();
        if (fileSize < END_RECORD_SIZE) {
            return null;
        }

        // Upper bound of the buffer is either the whole file or the maximum amount of bytes a given
        // EOCD record can occupy.
        int bufferSize = (int) Math.min(maxCommentSize, fileSize - END_RECORD_SIZE) + END_RECORD_SIZE;
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer always ends at the end of the file.
        long seekPosition = fileSize - buffer.capacity();
        file.seek(seekPosition);
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        checkLittleEndian(buffer);

        // Scan backwards from the end for the EOCD signature whose comment length field matches the
        // number of bytes following the record.
        int capacity = buffer.capacity();
        int eocdOffset = -1;
        if (capacity >= END_RECORD_SIZE) {
            int lastRecordStart = capacity - END_RECORD_SIZE;
            int maxCommentLength = Math.min(lastRecordStart, 0xffff);
            // Smaller comment lengths come first, so the record nearest the file end wins.
            // Requiring the length field to equal the trailing byte count rejects signature bytes
            // found inside a comment.
            for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
                int i = lastRecordStart - commentLength;
                if (buffer.getInt(i) == EOCD_SIGNATURE
                        && (char) buffer.getShort(i + COMMENT_LENGTH_OFFSET) == commentLength) {
                    eocdOffset = i;
                    break;
                }
            }
        }

        if (eocdOffset != -1) {
            buffer.position(eocdOffset);
            ByteBuffer result = buffer.slice();
            // slice() starts big-endian whatever the source order, so little-endian is set again
            // for the readers above.
            result.order(ByteOrder.LITTLE_ENDIAN);
            // The offset is a file position: where the buffer was read from plus the record's
            // index in it.
            return Pair.create(result, seekPosition + eocdOffset);
        }

        return null;
    }
}
