/*
 * Click listener that calls returnIntervalResult on the interval settings fragment; it holds no
 * state besides that fragment and does nothing else on click.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public final class IntervalSettingClickListener implements View.OnClickListener {
    public final IntervalSettingFragment fragment;

    public IntervalSettingClickListener(IntervalSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntervalSettingFragment intervalFragment = fragment;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        intervalFragment.returnIntervalResult();
    }
}
