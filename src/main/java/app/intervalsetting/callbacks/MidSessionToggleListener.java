/*
 * Routes a switch's checked state by kind. Kind 0 turns the meditation's mid-session alert on or
 * off on an IntervalSettingFragment and shows or hides the matching sound icon and label. Any
 * other value sets the plan's reminder flag on a PlanSettingFragment. Each handler casts the
 * stored fragment, so it must match the kind.
 */
package app.intervalsetting.callbacks;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import app.ui.core.CoreFragment;
import app.databinding.IntervalSettingBinding;

public final class MidSessionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final CoreFragment fragment;

    public MidSessionToggleListener(CoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        switch (kind) {

            case 0:
                onMidSessionToggleChanged(selected);
                break;

            default:
                onReminderChanged(selected);
        }
    }

    public void onMidSessionToggleChanged(boolean selected) {
        final IntervalSettingFragment fragment = (IntervalSettingFragment) this.fragment;
        fragment.getArgs().meditation.setMidAlert(selected);

        // The binding is cast to IntervalSettingBinding, so the fragment must be inflated with
        // that binding.
        ImageView imageView = ((IntervalSettingBinding) fragment.getBinding()).ivMidSessionSound;
        fragment.setIconVisible(imageView, selected);

        View textView = ((IntervalSettingBinding) fragment.getBinding()).txtMidAlert;
        // GONE rather than INVISIBLE, so the label also gives up its layout space when the alert
        // is off.
        textView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void onReminderChanged(boolean selected) {
        final PlanSettingFragment fragment = (PlanSettingFragment) this.fragment;
        fragment.getArgs().plan.setReminder(selected);
    }
}
