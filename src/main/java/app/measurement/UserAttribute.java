/*
 * Parcelable user property holding a name, timestamp, origin, version and a long, double or string
 * value. The value-based constructor always sets version 2 and fills at most one value field by
 * the value's runtime type; the field-wise constructor takes all fields directly. getValue reads
 * the value back and UserAttributeCreator.write does the parcel writing.
 */
package app.measurement;

import a6.a_2;
import android.os.Parcel;
import android.os.Parcelable;
import z5.m_2;

public final class UserAttribute
extends a_2 {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final Double doubleValue;
    public final String name;
    public final String origin;
    public final Long longValue;
    public final String stringValue;
    public final long timestamp;
    public final int version;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For version 1 the float argument replaces doubleValue: 1.5f is widened to 1.5, and a
        // null float gives null whatever doubleValue was; other versions ignore floatValue.
        if (version == 1) {
            doubleValue = floatValue == null ? null : Double.valueOf(floatValue.doubleValue());
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(UserAttributeData data) {
        this(data.name, data.timestamp, data.value, data.origin);
    }

    public UserAttribute(String name, long timestamp, Object value, String origin) {
        m_2.f(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        // Only Long, String and Double are accepted, so an Integer or Float value throws
        // IllegalArgumentException.
        if (!(value instanceof Double)) throw new IllegalArgumentException("User attribute given of un-supported type");
        this.longValue = null;
        this.doubleValue = (Double) value;
        this.stringValue = null;
    }

    /**
     * Checks long, then double, then string and returns the first non-null, which matters only
     * when the field-wise constructor set several.
     */
    public final Object getValue() {
        Number number = this.longValue;
        if (number != null) {
            return number;
        }
        number = this.doubleValue;
        if (number != null) {
            return number;
        }
        String string = this.stringValue;
        if (string != null) {
            return string;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.write(this, parcel);
    }
}
