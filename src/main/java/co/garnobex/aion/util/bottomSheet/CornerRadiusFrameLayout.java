package co.garnobex.aion.util.bottomSheet;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The frame of a bottom sheet: its top corners are rounded by cornerRadius and its content is
 * clipped to them. The bottom corners stay square (the outline reaches past the bottom edge).
 * A radius of 0 gives a plain rectangle, as for a sheet that fills the screen.
 */
public class CornerRadiusFrameLayout extends FrameLayout {

    private float cornerRadius;

    public CornerRadiusFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerRadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int extra = (int) Math.ceil(cornerRadius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + extra, cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidateOutline();
        }
    }
}
