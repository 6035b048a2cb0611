package app.settings.backup;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.main.MainFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import app.ui.core.BaseBindingActivity;

import d1.m_2;

import app.databinding.DrawerNavBinding;

import app.workout.settings.ShowReminderAction;

import app.util.w_2;

import java.util.Objects;

import app.workout.ui.CategoryTypeTask;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each kind casts target to a different type, so target must match its kind or the cast
        // throws ClassCastException. Any kind other than 0 to 3 goes to the default branch.
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                int sdk = Build.VERSION.SDK_INT;
                // Storage permission is only requested on API 23 to 29
                if (sdk >= 23 && sdk <= 29) {
                    fragment.requestStoragePermission(1);
                } else {
                    // Below API 23 and from API 30 on, the import starts at once without asking.
                    fragment.importBackup();
                }
                return;
            }
            case 1: {
                Fragment fragment = (MainFragment) this.target;
                BaseBindingActivity mainActivity = null;
                FragmentActivity activity = fragment.Z();
                // Only a MainActivity has this drawer binding. Any other host activity, or none,
                // makes the click do nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.p();
                }
                return;
            }
            case 2: {
                PlanSettingFragment fragment = (PlanSettingFragment) this.target;
                m_2 navController = b0.h_2.b(fragment);
                Reminder reminder = fragment.getArgs().reminder;
                String name = fragment.getArgs().plan.getName();
                // Throws NullPointerException before navigating if the plan has no name.
                Objects.requireNonNull(name);
                navController.n(new ShowReminderAction(reminder, name));
                return;
            }
            case 3: {
                WorkoutFragment fragment = (WorkoutFragment) this.target;
                w_2.p(new CategoryTypeTask(fragment, null));
                return;
            }
            default: {
                c8.f_2 delegate = (c8.f_2) this.target;
                EditText editText = delegate.i;
                // When there is no EditText, nothing happens, not even q(). Otherwise the text is
                // cleared first and q() runs afterwards.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
