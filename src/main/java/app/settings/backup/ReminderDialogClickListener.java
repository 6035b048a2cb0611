/*
 * Handles three click actions chosen by kind: starting a backup export from app settings, editing
 * the item name on plan settings, and showing a time picker for a reminder. The time picker is
 * pre-filled by parsing the reminder's stored time. Its save button passes the pickers through
 * TimeFormatConfirmClick to a TimeSelectedHandler that wraps a ReminderTimeSetter for the
 * fragment.
 */
package app.settings.backup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import app.ui.core.CoreFragment;

import app.databinding.PickerBaseBinding;
import app.databinding.SettingsBinding;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import app.ui.base.NameSetter;

import app.reminder.ReminderTimeSetter;
import app.reminder.TimeSelectedHandler;

import app.ui.DialogObserverUnregisterer;
import app.ui.NegativeCancelClickAlt2;
import app.ui.TimeFormatConfirmClick;

public final class ReminderDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CoreFragment target;

    public ReminderDialogClickListener(CoreFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                int sdk = Build.VERSION.SDK_INT;
                // Storage permission is only requested on API 23 to 29
                if (sdk >= 23 && sdk <= 29) {
                    // Argument 0 here against 1 on the import button; below API 23 or from API 30
                    // on, the export runs straight away.
                    fragment.requestStoragePermission(0);
                } else {
                    fragment.exportBackup();
                }
                return;
            }
            case 1: {
                PlanSettingFragment fragment = (PlanSettingFragment) this.target;
                // The dialog opens pre-filled with the current ageText value, and a NameSetter
                // bound to the fragment is passed as the result callback.
                fragment.showEditTextDialog("Item Name",
                        ((SettingsBinding) fragment.getBinding()).ageText.getText().toString(), -1,
                        new NameSetter(fragment));
                return;
            }
            default: {
                ReminderFragment fragment = (ReminderFragment) this.target;
                String[] periods = {"AM", "PM"};
                String time = fragment.getArgs().reminder.getTime();
                // A reminder with no time becomes an empty string, which skips the parsing below
                // and leaves the pickers at their defaults.
                if (time == null) {
                    time = "";
                }
                ReminderTimeSetter timeSetter = new ReminderTimeSetter(fragment);
                FragmentActivity activity = fragment.requireActivity();
                Lifecycle lifecycle = fragment.getLifecycle();
                TimeSelectedHandler handler = new TimeSelectedHandler(timeSetter);
                Dialog dialog = new Dialog(activity, 2132017813);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    // Dims the activity behind the dialog at a quarter strength.
                    dimWindow.setDimAmount(0.25F);
                }
                dialog.setCancelable(true);
                PickerBaseBinding binding = (PickerBaseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(activity), 2131492958, null, false, null);
                binding.textSeconds.setText("Time");
                if (time.length() > 0) {
                    // The time is kept as hours:minutes followed by AM or PM
                    try {
                        // Example: "7:30 PM" splits into "7:30" and "PM", then into "7" and "30",
                        // giving hour 7, minutes 30 and period index 1. A value such as "7:30"
                        // with no period throws on parts.get(1) after hour and minutes are already
                        // set, and the exception is swallowed.
                        List parts = StringsKt.split(time, new String[]{" "}, false, 0);
                        List clock = StringsKt.split((CharSequence) parts.get(0), new String[]{":"}, false, 0);
                        binding.npHour.setValue(Integer.parseInt((String) clock.get(0)));
                        binding.npMinutes.setValue(Integer.parseInt((String) clock.get(1)));
                        binding.pickerPeriod.setValue(ArraysKt.indexOf(periods, parts.get(1)));
                        binding.npHour.getValue();
                        binding.npMinutes.getValue();
                        String.valueOf(binding.pickerPeriod.getValue());
                    } catch (Exception ignored) {
                    }
                }
                DialogLifeCycleObserver observer = new DialogLifeCycleObserver(dialog);
                // Registered here and unregistered by DialogObserverUnregisterer when the dialog
                // is dismissed.
                lifecycle.addObserver(observer);
                binding.btnSave.setText("SAVE");
                binding.btnDiscard.setText("DISCARD");
                // The period picker shows AM and PM as labels for its numeric values, matching the
                // index taken from the same periods array during parsing.
                binding.pickerPeriod.setDisplayedValues(periods);
                dialog.setOnDismissListener(new DialogObserverUnregisterer(lifecycle, observer));
                // The save click gets the binding, the periods labels, the handler and the dialog.
                binding.btnSave.setOnClickListener(new TimeFormatConfirmClick(binding, periods, handler, dialog));
                binding.btnDiscard.setOnClickListener(new NegativeCancelClickAlt2(dialog));
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            }
        }
    }
}
