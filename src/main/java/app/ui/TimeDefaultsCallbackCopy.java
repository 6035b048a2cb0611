/*
 * Re-checks a three-picker dialog's positive button whenever one of its pickers changes scroll
 * state. It hands the bindings, the three shared default-time references, the context and the flag
 * to the dialog factory's updater.
 */
package app.ui;

import android.content.Context;

import app.databinding.PickerTripleBinding;

import app.dialog.DialogFactory;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class TimeDefaultsCallbackCopy implements NumberPicker.OnScrollListener {
    public final PickerTripleBinding holder;
    /**
     * The three IntRefs are passed as references, not values, so the updater sees whatever their
     * elements hold when the scroll event arrives.
     */
    public final Ref.IntRef hourText;
    public final Ref.IntRef minuteText;
    public final Ref.IntRef secondText;
    public final Context context;
    public final boolean flag;

    /**
     * Fires on each scroll state change rather than on each value step. The four checked
     * references throw if null, before the update runs.
     */
    @Override
    public final void onScrollStateChange(NumberPicker view, int scrollState) {
        PickerTripleBinding holder = this.holder;
        Ref.IntRef hourText = this.hourText;
        Ref.IntRef minuteText = this.minuteText;
        Ref.IntRef secondText = this.secondText;
        Context context = this.context;
        boolean flag = this.flag;
        Intrinsics.checkNotNullParameter(hourText, "$formattedDefaultTimeH");
        Intrinsics.checkNotNullParameter(minuteText, "$formattedDefaultTimeM");
        Intrinsics.checkNotNullParameter(secondText, "$formattedDefaultTimeS");
        Intrinsics.checkNotNullParameter(context, "$context");
        DialogFactory.updatePositiveButton(holder, hourText, minuteText, secondText, context, flag);
    }

    public TimeDefaultsCallbackCopy(PickerTripleBinding holder, Ref.IntRef hourText, Ref.IntRef minuteText, Ref.IntRef secondText, Context context, boolean flag) {
        this.holder = holder;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.context = context;
        this.flag = flag;
    }
}
