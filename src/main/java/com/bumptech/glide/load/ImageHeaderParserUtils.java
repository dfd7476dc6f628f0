package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

  /** Callback used to read an int result from an {@link ImageHeaderParser}. */
  public interface OrientationReader {
    /**
     * Returning -1 tells getOrientationInternal to try the next parser; any other value ends the search and is returned
     * as is.
     */
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }

  /** Callback used to read an {@link ImageType} result from an {@link ImageHeaderParser}. */
  public interface TypeReader {
    /**
     * Returning ImageType.UNKNOWN tells getTypeInternal to try the next parser; any other value ends the search
     * and is returned as is.
     */
    ImageType getType(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Reads the orientation from a file descriptor. Each parser gets its own buffered stream, opened
   * over the descriptor after a rewind, so no parser starts from bytes another one already
   * consumed.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
          final ArrayPool byteArrayPool)
          throws IOException {
    return getOrientationInternal(
            parsers,
            new OrientationReader() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                  is =
                          new RecyclableBufferedInputStream(
                                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                  byteArrayPool);
                  return parser.getOrientation(is, byteArrayPool);
                } finally {
                  if (is != null) {
                    // A failure while closing is dropped so it cannot replace the parser's result
                    // or the exception already in flight.
                    try {
                      is.close();
                    } catch (IOException e) {
                      // Ignored.
                    }
                  }
                  // Rewinds again after closing, even when the parser threw, so the next parser
                  // and the caller after getOrientationInternal both start at the beginning.
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  /**
   * Attempts to parse and return the image orientation for the image header represented by the
   * given {@link InputStream} and {@link ImageHeaderParser}s.
   *
   * @param parsers The list of parsers to run.
   * @param is The InputStream to parse the orientation from.
   * @param byteArrayPool The pool passed to the parsers and to the wrapping stream.
   * @return The orientation read by the first parser that finds one, or -1 if none could be read.
   * @throws IOException If an error occurs reading the stream.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
          throws IOException {
    // A null stream gives the same -1 as "no parser found one", without touching the list.
    if (is == null) {
      return -1;
    }

    final InputStream markable;
    // mark and reset below need mark support, so a stream without it is wrapped in a pooled
    // buffered stream. A stream that already supports mark is used directly, and any mark it held
    // is replaced.
    if (!is.markSupported()) {
      markable = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      markable = is;
    }
    // 5MB
    markable.mark(5 * 1024 * 1024);

    // Every parser reads from the mark set just above, with a limit of 5 * 1024 * 1024 = 5,242,880
    // bytes. A parser that reads past that limit can invalidate the mark, and the reset after it
    // may then throw IOException.
    return getOrientationInternal(
            parsers,
            new OrientationReader() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getOrientation(markable, byteArrayPool);
                } finally {
                  // Resetting in finally returns the stream to the mark after every parser,
                  // including one that throws, so each parser starts from the same byte.
                  markable.reset();
                }
              }
            });
  }

  /**
   * Attempts to parse and return the image orientation for the image header represented by the
   * given {@link ByteBuffer} and {@link ImageHeaderParser}s.
   *
   * @param parsers The list of parsers to run.
   * @param byteBuffer The {@link ByteBuffer} to read the image header from.
   * @param byteArrayPool The pool passed to the parsers.
   * @return The orientation read by the first parser that finds one, or -1 if none could be read.
   * @throws IOException If an error occurs reading the buffer.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer,
          final ArrayPool byteArrayPool)
          throws IOException {
    // A null buffer gives -1 without calling any parser.
    if (byteBuffer == null) {
      return -1;
    }

    return getOrientationInternal(
            parsers,
            new OrientationReader() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                // The same buffer object is handed to every parser in list order.
                try {
                  return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                  byteBuffer.rewind();
                }
              }
            });
  }

  /**
   * Runs the parsers in list order and returns the first value other than -1. An empty list, or
   * one where every parser yields -1, returns -1. An IOException from one parser ends the loop,
   * and later parsers are not tried.
   */
  public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader callback)
          throws IOException {
    int result = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      result = callback.getOrientation(parser);

      if (result != -1) {
        break;
      }
    }

    return result;
  }

  /**
   * Reads the image type from a file descriptor with the same scheme: one stream per parser and a
   * rewind afterwards. getType takes no pool, so here the pool is used only by the wrapping
   * stream.
   */
  public static ImageType getType(
          List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
          final ArrayPool byteArrayPool)
          throws IOException {
    return getTypeInternal(
            parsers,
            new TypeReader() {
              @Override
              public ImageType getType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                  is =
                          new RecyclableBufferedInputStream(
                                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                  byteArrayPool);
                  return parser.getType(is);
                } finally {
                  if (is != null) {
                    try {
                      is.close();
                    } catch (IOException e) {
                      // Ignored.
                    }
                  }
                  // Rewinds after closing so the next parser and the caller start at the beginning
                  // of the descriptor.
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  /**
   * Attempts to parse the type of image header from the given {@link InputStream} using the given
   * list of {@link ImageHeaderParser}s. Parsers are used in the order they appear in the list and
   * the result of the first non-{@link
   * ImageType#UNKNOWN} result is returned.
   *
   * @param parsers The ordered list of {@link ImageHeaderParser}s to use to attempt to read the
   *     {@link ImageType}.
   * @param is The InputStream to read the header from.
   * @param byteArrayPool The pool used when the stream has to be wrapped to support mark.
   * @return The {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the header or {@link
   *     ImageType#UNKNOWN} if no type could
   *     be determined.
   * @throws IOException Thrown if an ioException occurs while reading from the stream.
   */
  public static ImageType getType(
          List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
          throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    final InputStream bufferedStream;
    // Wraps only when mark is unsupported, since reset after each parser depends on the mark.
    if (!is.markSupported()) {
      bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      bufferedStream = is;
    }
    // 5MB
    bufferedStream.mark(5 * 1024 * 1024);

    // Parsers share the 5,242,880-byte mark set above; reading past it can make the reset below
    // throw.
    return getTypeInternal(
            parsers,
            new TypeReader() {
              @Override
              public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getType(bufferedStream);
                } finally {
                  // Resetting in finally puts the stream back at the mark even when getType
                  // throws.
                  bufferedStream.reset();
                }
              }
            });
  }

  /**
   * Attempts to parse the type of image header from the given {@link ByteBuffer} using the given
   * list of {@link ImageHeaderParser}s. Parsers are used in the order they appear in the list and
   * the result of the first non-{@link
   * ImageType#UNKNOWN} result is returned.
   *
   * @param parsers A list of {@link ImageHeaderParser}s to use to attempt to parse the image type.
   * @param byteBuffer The {@link ByteBuffer} containing the image data.
   * @throws IOException If an exception occurs while attempting to read data from the {@link
   *     ByteBuffer}.
   */
  public static ImageType getType(
          List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }

    return getTypeInternal(
            parsers,
            new TypeReader() {
              @Override
              public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getType(byteBuffer);
                } finally {
                  byteBuffer.rewind();
                }
              }
            });
  }

  /**
   * Returns the first type other than ImageType.UNKNOWN in list order. An empty list, or one where
   * every parser answers UNKNOWN, gives UNKNOWN. An exception stops the search.
   */
  public static ImageType getTypeInternal(
          List<ImageHeaderParser> parsers, TypeReader callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = callback.getType(parser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }
}
