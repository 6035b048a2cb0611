/*
 * ArrayMap subclass that memoizes hashCode. The value is computed once by the superclass, and each
 * overridden mutator resets it to 0 so that the next call recomputes it.
 */
package app.stream;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches its hash code until the next change.
public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {
    public int hash;
    
    
    @Override
    public final void clear() {
        this.hash = 0;
        super.clear();
    }
    
    
    @Override
    public final int hashCode() {
        // The value 0 also means "not cached", so a map whose real hash is 0, such as an empty
        // one, recomputes on every call.
        if (this.hash == 0) {
            this.hash = super.hashCode();
        }
        return this.hash;
    }
    
    
    @Override
    public final void putAll(final SimpleArrayMap<? extends K, ? extends V> map) {
        this.hash = 0;
        super.putAll(map);
    }
    
    
    @Override
    public final V removeAt(final int n) {
        this.hash = 0;
        return (V)super.removeAt(n);
    }
    
    
    @Override
    public final V setValueAt(final int n, final V v) {
        this.hash = 0;
        return (V)super.setValueAt(n, v);
    }
    
    
    @Override
    public final V put(final K k, final V v) {
        this.hash = 0;
        return (V)super.put(k, v);
    }
}
