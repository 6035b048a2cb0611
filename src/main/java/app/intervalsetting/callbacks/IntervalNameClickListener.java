/*
 * On click, opens the fragment's interval dialog titled with the duration title and prefilled with
 * the current duration text, with a DurationUpdater receiving the result.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.IntervalSettingBinding;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public final class IntervalNameClickListener implements View.OnClickListener {
    public final IntervalSettingFragment fragment;

    public IntervalNameClickListener(IntervalSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntervalSettingFragment intervalFragment = fragment;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        // Passes true and null where the periodic-alert call passes false and a switch updater,
        // and 8 where that call passes 4.
        IntervalSettingFragment.showIntervalDialog(intervalFragment,
                ((IntervalSettingBinding) intervalFragment.getBinding()).txtDurationTitle.getText().toString(),
                ((IntervalSettingBinding) intervalFragment.getBinding()).txtDuration.getText().toString(),
                true, null, new DurationUpdater(intervalFragment), 8);
    }
}
