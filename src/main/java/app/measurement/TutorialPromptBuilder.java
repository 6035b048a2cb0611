/*
 * Shows a TapTargetView tutorial prompt over a visible view at most once per title resource,
 * recording the shown state in preferences. showPrompt resolves each defaultable argument from the
 * defaults bit mask, checks visibility and the stored flag, builds a TapTarget with fixed colors,
 * text sizes and fonts, adds the prompt to the activity's decor view and then marks the key. It
 * returns a Pair of true and the new view, or false and null when nothing was added.
 */
package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.PrefsHolder;
import app.tutorial.DismissWrapper;
import app.ui.ViewUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import promptoptions.PromptOption;
import promptoptions.PromptOptions;
import promptoptions.RectanglePromptOption;

/**
 * Builds and attaches the prompt. TutorialPromptFactory gives the callers its default arguments.
 */
public final class TutorialPromptBuilder {
    public static final TutorialPromptBuilder INSTANCE = new TutorialPromptBuilder();

    // Each set bit of defaults replaces the matching parameter with its default value.
    public static Pair<Boolean, TapTargetView> showPrompt(Activity activity, PrefsHolder pref, boolean cancelable, View view, int title,
            int description, boolean useViewBounds, int radius, TapTargetView.Listener listener, PromptOption shapeType,
            boolean transparentTarget, int cornerRadius, int defaults) {
        // Bit 0x2 forces cancelable to true; for example defaults 0x482 also computes the radius
        // and sets ALIGN_NORMAL, while activity, pref, view, title and description have no default
        // bit.
        boolean targetCancelable = (defaults & 2) != 0 ? true : cancelable;
        boolean boundsFromView = (defaults & 0x40) != 0 ? false : useViewBounds;
        // With bit 0x80 the radius comes from the view's width in pixels: a 101-pixel view gives
        // 101/2+10 = 60 by integer division, which TutorialPromptFactory.dpToPx converts and the
        // cast truncates.
        int circleRadius = (defaults & 0x80) != 0 ? (int) TutorialPromptFactory.dpToPx(activity, view.getWidth() / 2 + 10) : radius;
        // Bit 0x100 drops the listener, so DismissWrapper below wraps null.
        TapTargetView.Listener dismissListener = (defaults & 0x100) != 0 ? null : listener;
        PromptOption shape;
        if ((defaults & 0x200) != 0) {
            shape = PromptOptions.CIRCLE;
        } else {
            shape = shapeType;
        }
        Layout.Alignment textAlignment;
        // No alignment parameter exists: without bit 0x400 the value stays null and the
        // textAlignment check below throws, so every call must set that bit.
        if ((defaults & 0x400) != 0) {
            textAlignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            textAlignment = null;
        }
        boolean transparent = (defaults & 0x800) != 0 ? false : transparentTarget;
        int cornerDp = (defaults & 0x1000) != 0 ? 8 : cornerRadius;
        Intrinsics.checkNotNullParameter(pref, "pref");
        // A null shape throws here, which needs bit 0x200 clear and a null shapeType.
        Intrinsics.checkNotNullParameter(shape, "shapeType");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        Pair<Boolean, TapTargetView> result;
        // An invisible or gone view returns false and null without reading or writing preferences.
        if (view.getVisibility() != View.VISIBLE) {
            result = new Pair<>(Boolean.FALSE, null);
        } else {
            // A prompt is shown only once per title.
            String key = "" + title;
            // The key is the title resource ID in decimal, so two views sharing a title share one
            // flag.
            boolean shown;
            try {
                shown = pref.getPrefs().getBoolean(key, false);
            } catch (Exception e) {
                e.printStackTrace();
                shown = false;
            }
            if (!shown) {
                String titleText = activity.getString(title);
                Intrinsics.checkNotNullExpressionValue(titleText, "getString(title)");
                String descriptionText = activity.getString(description);
                Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(description)");
                // Computed for every shape, though only the rectangle branch uses it.
                int cornerPx = ViewUtils.dpToPx(cornerDp);
                Rect bounds;
                if (boundsFromView) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    bounds = new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
                } else {
                    bounds = null;
                }
                // The served TapTargetView measures the view's screen bounds itself once it is laid
                // out, the same rectangle as bounds; it has no text alignment, which stays the
                // default.
                TapTarget target = TapTarget.forView(view, titleText, descriptionText);
                target.outerCircleColor(2131034905);
                target.outerCircleAlpha(0.75F);
                target.descriptionTextAlpha(1.0F);
                target.titleTextSize(18);
                target.descriptionTextSize(14);
                target.transparentTarget(transparent);
                target.titleTextColor(2131034929);
                target.descriptionTextColor(2131034929);
                target.drawShadow(false);
                target.cancelable(targetCancelable);
                target.tintTarget(true);
                // A missing font throws here, before the prompt is added or the key is marked, so
                // a later call will try again.
                Typeface titleTypeface = ResourcesCompat.getFont(view.getContext(), 2131230723);
                if (titleTypeface == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface".toString());
                }
                target.titleTypeface(titleTypeface);
                Typeface descriptionTypeface = ResourcesCompat.getFont(view.getContext(), 2131230722);
                if (descriptionTypeface == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface".toString());
                }
                target.descriptionTypeface(descriptionTypeface);
                // A circle shape takes the radius. Any other shape is cast to RectanglePromptOption and takes the
                // corner in pixels, so a shape of another type throws ClassCastException.
                if (Intrinsics.areEqual(shape, PromptOptions.CIRCLE)) {
                    target.targetRadius(circleRadius);
                } else {
                    ((RectanglePromptOption) shape).cornerRadius = cornerPx;
                }
                DismissWrapper wrapper = new DismissWrapper(dismissListener);
                View decorView = activity.getWindow().getDecorView();
                ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                if (decorGroup == null) {
                    throw new IllegalArgumentException("Activity has no decorView");
                }
                // MATCH_PARENT in both directions, so the prompt covers the whole decor view.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                ViewGroup content = (ViewGroup) decorGroup.findViewById(android.R.id.content);
                TapTargetView prompt = new TapTargetView(activity, decorGroup, content, target, wrapper);
                decorGroup.addView(prompt, params);
                // The key is marked only after addView returns, so an exception while building or
                // adding the prompt leaves it unmarked.
                pref.getEditor().putBoolean(key, true);
                pref.getEditor().apply();
                result = new Pair<>(Boolean.TRUE, prompt);
            } else {
                result = new Pair<>(Boolean.FALSE, null);
            }
        }
        return result;
    }

    /**
     * Divides by the display density: 100 at density 2.0 gives 50.0, and at density 1.0 the value
     * is unchanged.
     */
    public static float dpToPx(Context context, int value) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (float)value / displayMetrics.density;
    }
}
