package co.garnobex.aion.util.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The main screen's drawer. The menu is not laid over the content: while it slides in, the
 * content (the first child that is not a drawer) moves aside and shrinks, so the menu and the
 * background behind both show beside it. That is why the activity turns the scrim and the drawer
 * elevation off.
 */
public class MyDrawerLayout extends DrawerLayout {

    /**
     * How much the content shrinks when the drawer is fully open: 0.2 leaves it at 80 %.
     */
    private static final float CONTENT_SCALE = 0.2f;

    public MyDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                View content = findContent();
                if (content == null) {
                    return;
                }
                float scale = 1f - CONTENT_SCALE * slideOffset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                // The shrunken content stays against the drawer's edge: it moves by the drawer's
                // visible width less the half of its own width that the scaling took away.
                float shrink = content.getWidth() * (1f - scale) / 2f;
                float shift = drawerView.getWidth() * slideOffset - shrink;
                boolean fromRight = drawerView.getLeft() >= content.getWidth() / 2;
                content.setTranslationX(fromRight ? -shift : shift);
            }
        });
    }

    /**
     * DrawerLayout measures only with exact sizes; an AT_MOST spec from the window is taken at
     * its full size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Nullable
    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.gravity == 0) {
                return child;
            }
        }
        return null;
    }
}
