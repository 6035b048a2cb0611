/*
 * Concrete input-dialog binding that turns maxLength into a length filter on the EditText.
 * setMaxLength stores the value, sets flag bit 1 and asks for a rebind, while invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * writes a LengthFilter for the current maxLength into the EditText's filters, replacing an
 * existing one or appending a new one.
 */
package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.BR;

public final class LimitedEditBinding extends EditFieldBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        // Slots start at 2 here; slot 1, which holds the EditText, is not keyed by an id in this
        // table.
        map.put(2131297198, 2);
        map.put(2131297097, 3);
        map.put(2131297226, 4);
        map.put(2131297156, 5);
        map.put(2131297147, 6);
    }

    public LimitedEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private LimitedEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slot order 1, 3, 6, 5, 2 follows EditFieldBinding's parameter order: input,
        // txtCount, hintText, txtPositive, errorText.
        super(bindingComponent, root, (EditText) objects[1], (TextView) objects[3], (TextView) objects[6], (TextView) objects[5], (TextView) objects[2]);
        // Views the base binding does not keep are still cast to their layout types
        View view4 = (View) objects[4];
        this.pendingFlags = -1;
        this.input.setTag((Object) null);
        ((CardView) objects[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the invalidate-all bit, and bit 1 marks a changed maxLength. executeBindings
            // tests both bits together with the mask 3.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Integer num = this.maxLength;
        int maxLengthJavaLangIntegerJavaLangIntegerInt0 = 0;
        // A null maxLength leaves the length at 0, and a LengthFilter of 0 lets no characters in.
        if (!((dirtyFlags & 3) == 0 || num == null)) {
            maxLengthJavaLangIntegerJavaLangIntegerInt0 = num.intValue();
        }
        if ((dirtyFlags & 3) != 0) {
            EditText editText = this.input;
            InputFilter[] oldFilters = editText.getFilters();
            InputFilter[] newFilters;
            if (oldFilters != null) {
                boolean found = false;
                // Only the first LengthFilter is considered. It is replaced only if its max
                // differs, so setting the same value again keeps the same filter object.
                for (int i = 0; i < oldFilters.length; i++) {
                    if (oldFilters[i] instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) oldFilters[i]).getMax() != maxLengthJavaLangIntegerJavaLangIntegerInt0) {
                            oldFilters[i] = new InputFilter.LengthFilter(maxLengthJavaLangIntegerJavaLangIntegerInt0);
                        }
                        found = true;
                        break;
                    }
                }
                // Example with maxLength 20: filters [AllCaps, LengthFilter(10)] have index 1
                // replaced, giving [AllCaps, LengthFilter(20)]. Filters [AllCaps] fall to the else
                // branch and become [AllCaps, LengthFilter(20)].
                if (found) {
                    newFilters = oldFilters;
                } else {
                    // No length filter yet: append one
                    newFilters = new InputFilter[oldFilters.length + 1];
                    System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
                    newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(maxLengthJavaLangIntegerJavaLangIntegerInt0);
                }
            } else {
                // A null filter array is replaced by a one-element array holding only the length
                // filter.
                newFilters = new InputFilter[]{new InputFilter.LengthFilter(maxLengthJavaLangIntegerJavaLangIntegerInt0)};
            }
            // setFilters is called in every case, including when the edited array is the one
            // getFilters returned.
            editText.setFilters(newFilters);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
        synchronized (this) {
            // Worked case: setMaxLength(12) with flags at 0 leaves them at 1. The next
            // executeBindings then sees 1 & 3 != 0 and installs LengthFilter(12).
            this.pendingFlags |= 1;
        }
        synchronized (this) {
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.maxLength is accepted and any other id returns false; a non-Integer value for
        // maxLength throws ClassCastException.
        if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
