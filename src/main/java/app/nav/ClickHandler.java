/*
 * One click listener serves three fragments, and kind picks which. Kind 1 runs a plan action for a
 * PlanContainerFragment. Kind 0 handles entity options. Every other kind opens the add-exercise
 * dialog coroutine for a WorkoutFragment. For kind 0, a plan entity navigates to the plan
 * container when the guard's preference holds an object. Otherwise it shows a two-text dialog
 * whose primary text runs a PayRedirectAction. A non-plan entity navigates to the workout screen.
 * The fragment passed in must match kind, or the cast fails with ClassCastException.
 */
package app.nav;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.model.enums.Type;
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import androidx.navigation.NavController;

import app.util.AppUtils;

import app.plan.PlanActionCoroutine;

import app.databinding.TwoTextBinding2;

import app.workout.ui.AddExerciseDialogCoroutineKt;

import app.action.ActionPermissionGuard;

import app.ui.DialogObserverRemoverAlt;
import app.ui.NegativeCancelClickCopy;
import app.ui.OptionalDialogActionListener;

import androidx.navigation.fragment.NavHostFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            // Default is written first, but it still catches every kind except 0 and 1.
            default:
                final WorkoutFragment workoutFragment = (WorkoutFragment)fragment;
                final int zero_INDEX = WorkoutFragment.ZERO_INDEX;
                // The lambda passes the coroutine continuation straight through to the suspending
                // dialog opener.
                AppUtils.runBlocking((scope, continuation) -> AddExerciseDialogCoroutineKt.openAddExerciseDialog(workoutFragment, (kotlin.coroutines.Continuation) continuation));
                break;
            case 1:
                final PlanContainerFragment planContainerFragment = (PlanContainerFragment)fragment;
                final int initial_INDEX = PlanContainerFragment.INITIAL_INDEX;
                final Plan g = planContainerFragment.getViewModel().plan;
                // If the view model has no plan yet, the click does nothing.
                if (g != null) {
                    AppUtils.runBlocking(new PlanActionCoroutine(planContainerFragment, g, null));
                    break;
                }
                break;
            case 0:
                final FragmentEntityOptions fragmentEntityOptions = (FragmentEntityOptions)fragment;
                final int a = fragmentEntityOptions.getArgs().getEntityType();
                final int type = Type.TYPE_PLAN.getType();
                // This is the fallback category id, used when the argument or its category id is
                // absent.
                final long n = -1L;
                if (a == type) {
                    final ActionPermissionGuard fileLoader = fragmentEntityOptions.fileLoader;
                    // The property name in the exception is used as it stands. The Kotlin
                    // intrinsic always throws, so the following throw only satisfies the compiler.
                    if (fileLoader == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("payEngine");
                        throw null;
                    }
                    if (fileLoader.getPref().hasObject()) {
                        final NavController b = NavHostFragment.findNavController(fragmentEntityOptions);
                        final Plan plan = fragmentEntityOptions.getArgs().getPlanArg();
                        long n2 = n;
                        if (plan != null) {
                            final Long categoryId = plan.getCategoryId();
                            if (categoryId != null) {
                                n2 = categoryId;
                            }
                        }
                        // A plan with categoryId 7 gives ShowPlanContainerArgs(7, true, null,
                        // false). A null plan or a null category gives -1 as the first argument.
                        final ShowPlanContainerArgs j = new ShowPlanContainerArgs(n2, true, null, false);
                        b.navigate(j);
                    }
                    else {
                        final Context a2 = fragmentEntityOptions.requireContext();
                        final androidx.lifecycle.Lifecycle a3 = fragmentEntityOptions.getLifecycle();
                        final PayRedirectAction obj = new PayRedirectAction(fragmentEntityOptions);
                        final Dialog dialog = new Dialog(a2, 2132017813);
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                        // setContentView is called.
                        dialog.requestWindowFeature(1);
                        final Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // A transparent colour (0) removes the default window background, so
                            // only the inflated layout is visible.
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        final Window window3 = dialog.getWindow();
                        if (window3 != null) {
                            // Dims the screen behind the dialog to a quarter.
                            window3.setDimAmount(0.25f);
                        }
                        dialog.setCancelable(true);
                        final TwoTextBinding2 x2 = (TwoTextBinding2)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(a2), 2131492970, null, false, null);
                        // The observer binds the dialog to the fragment lifecycle. The dismiss
                        // listener receives both the lifecycle and the observer.
                        final DialogLifeCycleObserver dialogLifeCycleObserver = new DialogLifeCycleObserver(dialog);
                        a3.addObserver(dialogLifeCycleObserver);
                        dialog.setOnDismissListener(new DialogObserverRemoverAlt(a3, dialogLifeCycleObserver));
                        // The primary text's listener gets the redirect action and the dialog. The
                        // secondary text's listener gets only the dialog.
                        x2.primaryText.setOnClickListener(new OptionalDialogActionListener(obj, dialog));
                        x2.secondaryText.setOnClickListener(new NegativeCancelClickCopy(dialog));
                        dialog.setContentView(x2.getRoot());
                        dialog.show();
                    }
                }
                else {
                    final NavController b3 = NavHostFragment.findNavController(fragmentEntityOptions);
                    final Workout workout = fragmentEntityOptions.getArgs().getWorkoutArg();
                    long b4 = n;
                    if (workout != null) {
                        final Long categoryId = workout.getCategoryId();
                        if (categoryId != null) {
                            b4 = categoryId;
                        }
                    }
                    // The category id is cast to int for this argument. The -1 fallback passes
                    // through as -1.
                    final ShowWorkoutArgs k = new ShowWorkoutArgs(true, null, false, null, (int)b4, null, null, false, false);
                    b3.navigate(k);
                }
                break;
        }
    }

    public ClickHandler(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
