/*
 * When run, opens the plan container screen for one plan. The plan and its options are packed into
 * a navigation bundle for the main activity's nav host. It throws if the plan or the activity is
 * null, or if navHostFragment has not been assigned.
 */
package app.callback;

import android.os.Bundle;

import co.garnobex.aion.R;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OpenPlanRunnable implements Runnable {
    public final MainActivity activity;
    public final Plan plan;
    /**
     * Copied unchanged into the showEmptyEntityDialog argument.
     */
    public final boolean showEmptyDialog;

    @Override // java.lang.Runnable
    public final void run() {
        Plan plan = this.plan;
        boolean showEmptyDialog = this.showEmptyDialog;
        MainActivity mainActivity = this.activity;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(plan, "$plan");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Bundle bundle = new Bundle();
        // newPlan is false on every call from this class.
        bundle.putBoolean("newPlan", false);
        // putParcelable requires Plan to be a Parcelable; the receiving screen reads it back under
        // the key plan.
        bundle.putParcelable("plan", plan);
        Long categoryId = plan.getCategoryId();
        // Plans without a category send -1. For example, categoryId 7 sends 7, and null sends -1.
        long planCategory = -1;
        if (categoryId != null) {
            planCategory = categoryId.longValue();
        }
        bundle.putLong("planCategory", planCategory);
        bundle.putBoolean("showEmptyEntityDialog", showEmptyDialog);
        NavHostFragment navHost = mainActivity.navHostFragment;
        if (navHost != null) {
            navHost.getNavController().navigate(R.id.showPlanContainerFragment, bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
            throw null;
        }
    }

    public OpenPlanRunnable(Plan plan, boolean showEmptyDialog, MainActivity mainActivity) {
        this.plan = plan;
        this.showEmptyDialog = showEmptyDialog;
        this.activity = mainActivity;
    }
}
