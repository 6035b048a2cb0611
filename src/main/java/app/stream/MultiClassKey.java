/*
 * Key built from three classes and compared and hashed by content. The first and second classes
 * must be non-null, while the third may be null. set overwrites all three fields, so one instance
 * can be refilled with new values instead of constructing another.
 */
package app.stream;

import com.bumptech.glide.util.Util;

public final class MultiClassKey
{
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;
    
    
    public MultiClassKey() {
    }
    
    
    public MultiClassKey(final Class<?> clazz, final Class<?> clazz2, final Class<?> clazz3) {
        this.set(clazz, clazz2, clazz3);
    }
    
    
    public final void set(final Class<?> first, final Class<?> second, final Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    
    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        final MultiClassKey multiClassKey = (MultiClassKey)o;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        // Only third may be null, so only it uses the null-tolerant comparison. A null first or
        // second throws NullPointerException here and in hashCode.
        if (!Util.bothNullOrEqual(this.third, multiClassKey.third)) {
            equal = false;
        }
        return equal;
    }
    
    
    @Override
    public final int hashCode() {
        final int hashCode = this.first.hashCode();
        final int hashCode2 = this.second.hashCode();
        Class<?> klass = this.third;
        int hashCode3;
        if (klass != null) {
            hashCode3 = klass.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Uses the usual 31-multiplier combination, with a null third contributing 0; for example,
        // hashes 1, 2 and 0 give (1*31+2)*31+0 = 1023.
        return (hashCode * 31 + hashCode2) * 31 + hashCode3;
    }
    
    
    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("MultiClassKey{first=");
        b.append(this.first);
        b.append(", second=");
        b.append(this.second);
        b.append('}');
        return b.toString();
    }
}
