/*
 * Routes a click to one of four screen actions chosen by kind, and each action treats target as a
 * different fragment type. The actions are starting a backup import on the app settings screen,
 * opening the main screen's navigation drawer, navigating from plan settings to the reminder
 * screen, and showing the workout category picker. The listener keeps no state beyond its two
 * final fields, so one instance can serve repeated clicks.
 */
package app.settings.backup;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.main.MainFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import app.ui.core.BaseBindingActivity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.DrawerNavBinding;

import app.workout.settings.ShowReminderFragment;

import app.util.AppUtils;

import java.util.Objects;

import app.workout.ui.CategoryTypeTaskKt;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime type of target, because each branch
     * casts target and a mismatch throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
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
                    // Below API 23 or from API 30 on, the import runs at once without a permission
                    // prompt; the export button passes 0 here instead of 1.
                    fragment.requestStoragePermission(1);
                } else {
                    fragment.importBackup();
                }
                return;
            }
            case 1: {
                Fragment fragment = (MainFragment) this.target;
                BaseBindingActivity mainActivity = null;
                FragmentActivity activity = fragment.getActivity();
                // If the host is not a MainActivity, or the fragment is detached and getActivity
                // returns null, mainActivity stays null and the click does nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.open();
                }
                return;
            }
            case 2: {
                PlanSettingFragment fragment = (PlanSettingFragment) this.target;
                NavController navController = NavHostFragment.findNavController(fragment);
                Reminder reminder = fragment.getArgs().reminder;
                String name = fragment.getArgs().plan.getName();
                // A null plan name throws NullPointerException here, before any navigation
                // happens.
                Objects.requireNonNull(name);
                navController.navigate(new ShowReminderFragment(reminder, name));
                return;
            }
            case 3: {
                WorkoutFragment fragment = (WorkoutFragment) this.target;
                AppUtils.runBlocking((scope, continuation) -> CategoryTypeTaskKt.showCategoryType(fragment, (kotlin.coroutines.Continuation) continuation));
                return;
            }
            default: {
                // Any other kind belonged to a library's own clear-text button; the app builds
                // none.
                return;
            }
        }
    }
}
