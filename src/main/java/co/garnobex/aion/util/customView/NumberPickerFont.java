package co.garnobex.aion.util.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garnobex.aion.R;

/**
 * A NumberPicker that shows its value in the font given to it as android:fontFamily (the plain
 * NumberPicker ignores that attribute), over the range given as app:minValue and app:maxValue.
 * Without them it looks like a NumberPicker.
 */
public class NumberPickerFont extends NumberPicker {

    public NumberPickerFont(@NonNull Context context) {
        super(context);
    }

    public NumberPickerFont(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public NumberPickerFont(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        TypedArray range = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerFont);
        setMaxValue(range.getInt(R.styleable.NumberPickerFont_maxValue, getMaxValue()));
        setMinValue(range.getInt(R.styleable.NumberPickerFont_minValue, getMinValue()));
        range.recycle();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.fontFamily});
        Typeface typeface = null;
        try {
            typeface = a.getFont(0);
        } catch (RuntimeException notAFont) {
            // A family name such as "sans-serif" rather than a font resource.
            String family = a.getString(0);
            if (family != null) {
                typeface = Typeface.create(family, Typeface.NORMAL);
            }
        } finally {
            a.recycle();
        }
        if (typeface != null) {
            setTypeface(this, typeface);
        }
    }

    private static void setTypeface(View view, Typeface typeface) {
        if (view instanceof EditText) {
            ((EditText) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
