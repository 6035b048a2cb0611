/*
 * Same CharSequence view property as CharSequenceViewTagProperty, except that it passes 64 and 30
 * to the superclass. Reads and writes go through ViewTextApi instead of ViewFlagsApi.
 */
package app.compat.view;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceViewTagPropertyApi30 extends ViewCompat.ViewPropertyType {
    public CharSequenceViewTagPropertyApi30(int tagKey, Class cls) {
        super(tagKey, cls, 64, 30);
    }

    @Override
    public final boolean areValuesDifferent(Object charSequence, Object charSequence2) {
        // TextUtils.equals compares contents, so equal text held in different objects is not
        // treated as a change.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }

    @Override
    public final void setValue(View view, Object charSequence) {
        ViewCompat.ViewTextApi.setCharSequence(view, (CharSequence) charSequence);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.ViewTextApi.getCharSequence(view);
    }
}
