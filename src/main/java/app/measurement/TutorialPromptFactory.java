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
import m6.ra_2;

public final class TutorialPromptFactory implements PromptFactory {
    public static final TutorialPromptFactory INSTANCE = new TutorialPromptFactory();

    // Each set bit of defaults replaces the matching parameter with its default value.
    public static jc.g_2 showPrompt(Activity activity, PrefsHolder pref, boolean cancelable, View view, int title,
            int description, boolean useViewBounds, int radius, c5.h_2.e_2 listener, d5.e_2 shapeType,
            boolean transparentTarget, int cornerRadius, int defaults) {
        // Each default bit overrides one parameter. For example, 0x2 forces a cancelable target
        // whatever was passed.
        boolean targetCancelable = (defaults & 2) != 0 ? true : cancelable;
        boolean boundsFromView = (defaults & 0x40) != 0 ? false : useViewBounds;
        // The default radius comes from the view width. A width of 100 passes 60, and at density
        // 2.0 that gives 30.
        int circleRadius = (defaults & 0x80) != 0 ? (int) TutorialPromptFactory.dpToPx(activity, view.getWidth() / 2 + 10) : radius;
        c5.h_2.e_2 dismissListener = (defaults & 0x100) != 0 ? null : listener;
        d5.e_2 shape;
        if ((defaults & 0x200) != 0) {
            d5.e_2.a_2 companion = d5.e_2.g;
            shape = d5.e_2.h;
        } else {
            shape = shapeType;
        }
        Layout.Alignment textAlignment;
        if ((defaults & 0x400) != 0) {
            textAlignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            textAlignment = null;
        }
        boolean transparent = (defaults & 0x800) != 0 ? false : transparentTarget;
        // The corner defaults to 8 dp and is turned into pixels before it is applied to the shape.
        int cornerDp = (defaults & 0x1000) != 0 ? 8 : cornerRadius;
        r4.h_2.h(pref, "pref");
        r4.h_2.h(shape, "shapeType");
        r4.h_2.h(textAlignment, "textAlignment");
        jc.g_2 result;
        // Invisible views never get a prompt and leave the shown flag untouched.
        if (view.getVisibility() != View.VISIBLE) {
            result = new jc.g_2<>(Boolean.FALSE, null);
        } else {
            // A prompt is shown only once per title.
            String key = "" + title;
            boolean shown;
            // A failed preference read counts as not shown, so the prompt can appear again.
            try {
                shown = pref.prefs.getBoolean(key, false);
            } catch (Exception e) {
                e.printStackTrace();
                shown = false;
            }
            if (!shown) {
                String titleText = activity.getString(title);
                r4.h_2.g(titleText, "getString(title)");
                String descriptionText = activity.getString(description);
                r4.h_2.g(descriptionText, "getString(description)");
                int cornerPx = ViewUtils.dpToPx(cornerDp);
                Rect bounds;
                if (boundsFromView) {
                    // Uses screen coordinates. A 40x20 view at (100, 200) gives Rect(100, 200,
                    // 140, 220).
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    bounds = new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
                } else {
                    bounds = null;
                }
                d5.d_2 target = new d5.d_2(view, titleText, descriptionText, bounds);
                target.l = 2131034905;
                target.i = 0.75F;
                target.y = 1.0F;
                target.s = 18;
                target.t = 14;
                target.g = transparent;
                target.f = textAlignment;
                target.o = 2131034929;
                target.p = 2131034929;
                target.u = false;
                target.v = targetCancelable;
                target.w = true;
                // Both typefaces must load. A null one throws before anything is added to the
                // window or the flag is saved.
                Typeface titleTypeface = b0.i_2.a(view.getContext(), 2131230723);
                if (titleTypeface == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface".toString());
                }
                target.j = titleTypeface;
                Typeface descriptionTypeface = b0.i_2.a(view.getContext(), 2131230722);
                if (descriptionTypeface == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface".toString());
                }
                target.k = descriptionTypeface;
                target.x = true;
                target.h = shape;
                d5.e_2.a_2 companion = d5.e_2.g;
                // A circle shape takes the radius. Any other shape is cast to d5.b_2 and takes the
                // corner in pixels, so a shape of another type throws ClassCastException.
                if (r4.h_2.d(shape, d5.e_2.h)) {
                    ((d5.a_2) shape).j = circleRadius;
                } else {
                    ((d5.b_2) shape).q = cornerPx;
                }
                DismissWrapper wrapper = new DismissWrapper(dismissListener);
                View decorView = activity.getWindow().getDecorView();
                // The prompt covers the whole decor view. A decor view that is not a ViewGroup
                // aborts the call.
                ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                if (decorGroup == null) {
                    throw new IllegalArgumentException("Activity has no decorView");
                }
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                ViewGroup content = (ViewGroup) decorGroup.findViewById(android.R.id.content);
                c5.h_2 prompt = new c5.h_2(activity, decorGroup, content, target, wrapper);
                // The shown flag is written only after the prompt is attached, so a failure
                // earlier leaves it unset.
                decorGroup.addView(prompt, params);
                pref.editor.putBoolean(key, true);
                pref.editor.apply();
                result = new jc.g_2<>(Boolean.TRUE, prompt);
            } else {
                result = new jc.g_2<>(Boolean.FALSE, null);
            }
        }
        // Returns (true, prompt) when a prompt was shown, otherwise (false, null).
        return result;
    }

    public static float dpToPx(Context context, int value) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (float)value / displayMetrics.density;
    }

    @Override
    public Object create() {
        PresetPlanAction action = CreatePresetPlanAction.DEFAULT;
        return ra_2.m.a().s();
    }
}
