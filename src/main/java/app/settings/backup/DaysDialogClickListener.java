/*
 * Handles three click actions on fragments chosen by kind: opening the purchase screen from app
 * settings, showing a slider dialog from plan settings, and building the weekday picker dialog for
 * a reminder. The weekday dialog starts each checkbox from the reminder in the fragment's
 * arguments and gives each box its own change listener. It ties the dialog to the fragment
 * lifecycle through an observer, and that observer is removed again when the dialog is dismissed.
 */
package app.settings.backup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.pay.PayActivity;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import app.ui.NegativeCancelClickAlt2;

import app.ui.core.CoreFragment;

import app.databinding.CheckBoxBaseBinding;
import app.databinding.SettingsBinding;

import app.dialog.DialogFactory;

import app.intervalsetting.callbacks.FragmentToggleListener;

import app.ui.base.SettingsSwitchListener;
import app.ui.base.DialogDismissAction;
import app.ui.base.DialogConfirmCallback;
import app.ui.base.VolumeSetter;
import app.ui.base.SettingsCheckedListener;

import app.reminder.DaysSummaryClickListener;
import app.reminder.DialogObserverRemover;
import app.reminder.FridayCheckListener;
import app.reminder.MultiCheckChangeListener;
import app.reminder.ThursdayCheckListener;
import app.reminder.WeekdayCheckListener;

public final class DaysDialogClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first two branches; every other value falls to the default branch, which
     * casts target to ReminderFragment.
     */
    public final int kind;
    public final CoreFragment target;

    public DaysDialogClickListener(CoreFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                fragment.startActivity(new Intent(fragment.getContext(), PayActivity.class));
                return;
            }
            case 1: {
                PlanSettingFragment fragment = (PlanSettingFragment) this.target;
                // The slider dialog gets the text shown in cityText and the fragment's selected
                // index; its confirm callback wraps a VolumeSetter bound to the fragment, and
                // dismissing uses the shared DialogDismissAction instance.
                String text = ((SettingsBinding) fragment.getBinding()).cityText.getText().toString();
                int selected = fragment.getSelectedIndex();
                VolumeSetter handler = new VolumeSetter(fragment);
                FragmentActivity activity = fragment.requireActivity();
                androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                DialogConfirmCallback callback = new DialogConfirmCallback(handler);
                DialogDismissAction dismissCallback = DialogDismissAction.INSTANCE;
                DialogFactory.createSliderDialog(activity, text, selected, callback, dismissCallback, lifecycle).show();
                return;
            }
            default: {
                ReminderFragment fragment = (ReminderFragment) this.target;
                Dialog dialog = new Dialog(fragment.requireContext(), 2132017813);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                // getWindow can return null, so the background is made transparent only when a
                // window exists; a color value of 0 is fully transparent.
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setCancelable(true);
                // Inflated without a parent and not attached, because setContentView adds the root
                // to the dialog at the end.
                CheckBoxBaseBinding binding = (CheckBoxBaseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(dialog.getContext()), 2131492955, null, false, null);
                binding.txtTitle.setText(fragment.getString(2131951962));
                binding.btnPositive.setText(fragment.getString(2131951972));
                binding.btnNegative.setText(fragment.getString(2131951717));
                // Each box starts from the matching day flag of the reminder; this happens before
                // the listeners below are set, so the initial state does not fire them.
                binding.chkMonday.setChecked(fragment.getArgs().reminder.getMonday());
                binding.chkTuesday.setChecked(fragment.getArgs().reminder.getTuesday());
                binding.chkWednesday.setChecked(fragment.getArgs().reminder.getWednesday());
                binding.chkThursday.setChecked(fragment.getArgs().reminder.getThursday());
                binding.chkFriday.setChecked(fragment.getArgs().reminder.getFriday());
                binding.chkSaturday.setChecked(fragment.getArgs().reminder.getSaturday());
                binding.chkSunday.setChecked(fragment.getArgs().reminder.getSunday());
                // Each day has its own listener class, so changing how one day's toggle behaves
                // means finding that day's class rather than a shared one.
                binding.chkMonday.setOnCheckedChangeListener(new FragmentToggleListener(fragment, 2));
                binding.chkTuesday.setOnCheckedChangeListener(new SettingsSwitchListener(fragment, 1));
                binding.chkWednesday.setOnCheckedChangeListener(new SettingsCheckedListener(fragment, 1));
                binding.chkThursday.setOnCheckedChangeListener(new ThursdayCheckListener(fragment));
                binding.chkFriday.setOnCheckedChangeListener(new FridayCheckListener(fragment));
                binding.chkSaturday.setOnCheckedChangeListener(new WeekdayCheckListener(fragment, 0));
                binding.chkSunday.setOnCheckedChangeListener(new MultiCheckChangeListener(fragment, 0));
                // The observer goes onto the fragment lifecycle and DialogObserverRemover takes it
                // off on dismiss, so a dismissed dialog leaves no observer behind.
                DialogLifeCycleObserver observer = new DialogLifeCycleObserver(dialog);
                fragment.getLifecycle().addObserver(observer);
                dialog.setOnDismissListener(new DialogObserverRemover(fragment, observer));
                // The positive button hands both dialog and fragment to DaysSummaryClickListener;
                // the negative button only gets the dialog.
                binding.btnPositive.setOnClickListener(new DaysSummaryClickListener(dialog, fragment));
                binding.btnNegative.setOnClickListener(new NegativeCancelClickAlt2(dialog));
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            }
        }
    }
}
