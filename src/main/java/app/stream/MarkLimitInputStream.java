/*
 * Bounds reads after mark so that callers stop at the mark limit. markLimit holds the bytes left
 * before the limit, and Integer.MIN_VALUE means no mark is active. Each read and skip first asks
 * clampToLimit how much it may take, then reports the bytes actually moved to consumeLimit; reset
 * removes the bound.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkLimitInputStream extends FilterInputStream {
    public int markLimit;
    
    
    public MarkLimitInputStream(final InputStream inputStream) {
        super(inputStream);
        this.markLimit = Integer.MIN_VALUE;
    }
    
    
    /**
     * With no mark, n passes through unchanged. With 0 left it returns -1 so that callers report
     * end of stream. Otherwise n is capped; for example, a limit of 3 and n of 10 gives 3.
     */
    public final long clampToLimit(long n) {
        final int markLimit = this.markLimit;
        if (markLimit == 0) {
            n = -1L;
        }
        else if (markLimit != Integer.MIN_VALUE && n > markLimit) {
            n = this.markLimit;
        }
        return n;
    }
    
    
    public final void consumeLimit(final long n) {
        final int markLimit = this.markLimit;
        // A -1 from a read at end of stream must not be subtracted, or the remaining count would
        // grow by one.
        if (markLimit != Integer.MIN_VALUE && n != -1L) {
            this.markLimit = (int)(markLimit - n);
        }
    }
    
    
    @Override
    public final int available() throws IOException {
        final int markLimit = this.markLimit;
        int n;
        if (markLimit == Integer.MIN_VALUE) {
            n = super.available();
        }
        else {
            n = Math.min(markLimit, super.available());
        }
        return n;
    }
    
    
    @Override
    public final synchronized void mark(final int markLimit) {
        super.mark(markLimit);
        this.markLimit = markLimit;
    }
    
    
    @Override
    public final int read() throws IOException {
        if (this.clampToLimit(1L) == -1L) {
            return -1;
        }
        final int read = super.read();
        // Counts one byte even when the underlying read returned -1.
        this.consumeLimit(1L);
        return read;
    }
    
    
    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }
    
    
    @Override
    public final long skip(final long n) throws IOException {
        final long clampToLimit = this.clampToLimit(n);
        if (clampToLimit == -1L) {
            return 0L;
        }
        final long skip = super.skip(clampToLimit);
        this.consumeLimit(skip);
        return skip;
    }
    
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        final int n3 = (int)this.clampToLimit(n2);
        if (n3 == -1) {
            return -1;
        }
        final int read = super.read(array, n, n3);
        this.consumeLimit(read);
        return read;
    }
}
