/*
 * Handles a click in one of three ways, picked by kind. Kind 0 opens the payment activity from the
 * main activity, and kind 1 pops the app settings fragment off its navigation back stack. Any
 * other kind opens a level list dialog on a plan setting fragment. target must be of the matching
 * class, or the cast throws.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import co.garnobex.aion.model.enums.PlanLevel;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.pay.PayActivity;

import app.databinding.SettingsBinding;
import app.ui.base.LevelSetter;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultCode = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts PayActivity with an explicit intent, using the activity as the context.
                mainActivity.startActivity(new Intent(mainActivity, PayActivity.class));
                return;
            case 1:
                AppSettingFragment appSettingFragment = (AppSettingFragment) this.target;
                int requestCode = AppSettingFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(appSettingFragment, "this$0");
                // navigateUp returns to the previous destination of the controller that hosts this
                // fragment.
                NavHostFragment.findNavController(appSettingFragment).navigateUp();
                return;
            default:
                PlanSettingFragment planSettingFragment = (PlanSettingFragment) this.target;
                int settingCode = PlanSettingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(planSettingFragment, "this$0");
                // The names are passed in Beginner, Intermediate, Advanced order. The first
                // argument is the current countryText text, and the third is the id that
                // getLevelWithName returns for the current ratingText text. The result goes to a
                // LevelSetter bound to the same fragment.
                planSettingFragment.showListDialog(((SettingsBinding) planSettingFragment.getBinding()).countryText.getText().toString(), new String[]{new PlanLevel.Beginner().getName(), new PlanLevel.Intermediate().getName(), new PlanLevel.Advanced().getName()}, PlanLevel.Companion.getLevelWithName(((SettingsBinding) planSettingFragment.getBinding()).ratingText.getText().toString()).getId(), new LevelSetter(planSettingFragment));
                return;
        }
    }

    public ButtonClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
