/*
 * Filters a stream whose total length is known in advance, counting bytes as they are read and
 * turning an early end of stream into an IOException. Both read paths pass their result through
 * checkCount.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;
    
    
    public LengthLimitedInputStream(final InputStream inputStream, final long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }
    
    
    /**
     * Non-negative counts are added to bytesRead. A negative count means end of stream and throws
     * if fewer than expectedLength bytes arrived; for example, expected 100 after 60 read gives
     * "expected: 100, but read: 60". Otherwise n is returned unchanged.
     */
    public final int checkCount(final int n) throws IOException {
        if (n >= 0) {
            this.bytesRead += n;
        }
        else if (this.expectedLength - this.bytesRead > 0L) {
            final StringBuilder b = new StringBuilder();
            b.append("Failed to read all expected data, expected: ");
            b.append(this.expectedLength);
            b.append(", but read: ");
            b.append(this.bytesRead);
            throw new IOException(b.toString());
        }
        return n;
    }
    
    
    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the underlying stream's estimate,
        // cast to int.
        return (int)Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }
    
    
    @Override
    public final synchronized int read() throws IOException {
        final int read = super.read();
        this.checkCount((read >= 0) ? 1 : -1);
        return read;
    }
    
    
    @Override
    public final int read(final byte[] array) throws IOException {
        return this.read(array, 0, array.length);
    }
    
    
    @Override
    public final synchronized int read(final byte[] array, final int n, final int n2) throws IOException {
        return this.checkCount(super.read(array, n, n2));
    }
}
