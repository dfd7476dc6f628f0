/*
 * Declares a buffered reader over an okio Source that is also a NIO ReadableByteChannel. Callers
 * can check for exhaustion, request or require a byte count, peek without consuming, search, skip,
 * select among Options, and read primitives, strings and byte arrays. Reads that declare
 * EOFException can throw it when input runs out.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    @Deprecated
    Buffer buffer();

    BufferedSource peek();

    boolean exhausted();

    long indexOf(byte b);

    long A0(ByteString byteString);

    long f0(ByteString byteString);

    InputStream inputStream();

    byte[] readByteArray();

    byte[] readByteArray(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    int p0() throws EOFException;

    long L() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    String readString(Charset charset);

    String M(long byteCount);

    String n0();

    long O0() throws EOFException;

    void readFully(Buffer sink, long byteCount) throws EOFException;

    long readAll(Sink sink);

    int select(Options options);

    boolean rangeEquals(long offset, ByteString byteString);

    /**
     * Reports a shortfall through its boolean result, whereas require, below, throws EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    void skip(long byteCount);
}
