/*
 * Routes a switch's checked state by kind. Kind 0 sets the meditation's ten-seconds-remaining flag
 * on an IntervalSettingFragment and shows or hides the matching sound icon and label. Any other
 * value sets the plan's prevent-screen-lock flag on a PlanSettingFragment. Each handler casts the
 * stored fragment, so the fragment type must match the kind.
 */
package app.intervalsetting.callbacks;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import app.ui.core.CoreFragment;
import app.databinding.IntervalSettingBinding;

public final class TenSecondsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final CoreFragment fragment;

    public TenSecondsToggleListener(CoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        switch (kind) {

            case 0:
                onTenSecondsChanged(selected);
                break;

            default:
                onPreventScreenLockChanged(selected);
        }
    }

    public void onTenSecondsChanged(boolean selected) {
        final IntervalSettingFragment fragment = (IntervalSettingFragment) this.fragment;
        fragment.getArgs().meditation.setTenSecondsRemained(selected);

        // The binding is cast to IntervalSettingBinding, so the fragment's layout must use that
        // binding.
        ImageView imageView = ((IntervalSettingBinding) fragment.getBinding()).ivTenSecondsRemainedSound;
        fragment.setIconVisible(imageView, selected);

        View textView = ((IntervalSettingBinding) fragment.getBinding()).txtTenSecondsRemained;
        // GONE rather than INVISIBLE, so the label frees its layout space when unchecked.
        textView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void onPreventScreenLockChanged(boolean selected) {
        final PlanSettingFragment fragment = (PlanSettingFragment) this.fragment;
        fragment.getArgs().plan.setPreventScreenLock(selected);
    }
}
