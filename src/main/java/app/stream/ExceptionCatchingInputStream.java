/*
 * Wraps another InputStream and delegates its overridden methods to it. When read or skip throws
 * an IOException, the exception is stored in the public field and then rethrown, so code holding
 * the wrapper can inspect the failure later. The wrapped field must be assigned before any call,
 * because no constructor sets it.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream
{
    public static final ArrayDeque POOL;
    
    static {
        POOL = new ArrayDeque(0);
    }
    
    public InputStream wrapped;
    /**
     * Holds the last IOException seen from read or skip. Each later failure overwrites it, and
     * nothing here clears it.
     */
    public IOException exception;
    
    
    /**
     * available, close, mark and reset delegate without recording any exception.
     */
    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }
    
    
    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }
    
    
    @Override
    public final void mark(final int n) {
        this.wrapped.mark(n);
    }
    
    
    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }
    
    
    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    
    @Override
    public final int read(final byte[] array) throws IOException {
        try {
            return this.wrapped.read(array);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        try {
            return this.wrapped.read(array, n, n2);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    
    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }
    
    
    @Override
    public final long skip(final long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
}
