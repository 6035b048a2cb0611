package app.nav;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.o_2;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.model.enums.Type;
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import d1.EventBus;

import app.util.AppUtils;

import app.plan.PlanActionCoroutine;

import app.databinding.TwoTextBinding2;

import app.workout.ui.AddExerciseDialogCoroutine;

import app.action.PayEngine;

import app.ui.DialogObserverRemoverAlt;
import app.ui.NegativeCancelClickCopy;
import app.ui.OptionalDialogActionListener;

import b0.EventBusProvider;

/**
 * kind decides which fragment type is cast to: 0 FragmentEntityOptions, 1 PlanContainerFragment,
 * anything else WorkoutFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final o_2 fragment;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            default:
                final WorkoutFragment workoutFragment = (WorkoutFragment)fragment;
                final int zero_INDEX = WorkoutFragment.ZERO_INDEX;
                r4.h_2.h(workoutFragment, "this$0");
                AppUtils.runBlocking(new AddExerciseDialogCoroutine(workoutFragment, null));
                break;
            case 1:
                final PlanContainerFragment planContainerFragment = (PlanContainerFragment)fragment;
                final int initial_INDEX = PlanContainerFragment.INITIAL_INDEX;
                r4.h_2.h(planContainerFragment, "this$0");
                final Plan g = planContainerFragment.getViewModel().plan;
                // With no plan loaded, the click does nothing.
                if (g != null) {
                    AppUtils.runBlocking(new PlanActionCoroutine(planContainerFragment, g, null));
                    break;
                }
                break;
            case 0:
                final FragmentEntityOptions fragmentEntityOptions = (FragmentEntityOptions)fragment;
                final int default_STATE = FragmentEntityOptions.DEFAULT_STATE;
                r4.h_2.h(fragmentEntityOptions, "this$0");
                final int a = fragmentEntityOptions.getArgs().entityType;
                final int type = Type.TYPE_PLAN.getType();
                final long n = -1L;
                // Only plans go through the PayEngine check; every other entity type opens the
                // workout screen directly.
                if (a == type) {
                    final PayEngine fileLoader = fragmentEntityOptions.fileLoader;
                    // A null payEngine field never falls through: this branch always ends in a
                    // throw.
                    if (fileLoader == null) {
                        r4.h_2.n("payEngine");
                        throw null;
                    }
                    // When the check passes, the plan screen opens; otherwise a dialog offers
                    // PayRedirectAction on its primary text and cancels on its secondary text.
                    if (fileLoader.a.c()) {
                        final EventBus b = EventBusProvider.b(fragmentEntityOptions);
                        final Plan plan = fragmentEntityOptions.getArgs().plan;
                        // The category id falls back to -1 when the plan or its category is null.
                        long n2 = n;
                        if (plan != null) {
                            final Long categoryId = plan.getCategoryId();
                            if (categoryId != null) {
                                n2 = categoryId;
                            }
                        }
                        final ShowPlanArgs j = new ShowPlanArgs(n2, true, null, false);
                        b.n(j);
                    }
                    else {
                        final Context a2 = fragmentEntityOptions.a0();
                        final androidx.lifecycle.o_2 a3 = fragmentEntityOptions.a0_3;
                        final PayRedirectAction obj = new PayRedirectAction(fragmentEntityOptions);
                        r4.h_2.g(a3, "lifecycle");
                        // The window gets a transparent background and a 0.25 dim. The lifecycle
                        // observer added below is handed to the dismiss listener with the same
                        // lifecycle.
                        final Dialog dialog = new Dialog(a2, 2132017813);
                        dialog.requestWindowFeature(1);
                        final Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        final Window window3 = dialog.getWindow();
                        if (window3 != null) {
                            window3.setDimAmount(0.25f);
                        }
                        dialog.setCancelable(true);
                        final TwoTextBinding2 x2 = (TwoTextBinding2)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(a2), 2131492970, null, false, null);
                        final DialogLifeCycleObserver dialogLifeCycleObserver = new DialogLifeCycleObserver(dialog);
                        a3.a(dialogLifeCycleObserver);
                        dialog.setOnDismissListener(new DialogObserverRemoverAlt(a3, dialogLifeCycleObserver));
                        x2.primaryText.setOnClickListener(new OptionalDialogActionListener(obj, dialog));
                        x2.secondaryText.setOnClickListener(new NegativeCancelClickCopy(dialog));
                        dialog.setContentView(x2.getRoot());
                        dialog.show();
                    }
                }
                else {
                    final EventBus b3 = EventBusProvider.b(fragmentEntityOptions);
                    final Workout workout = fragmentEntityOptions.getArgs().workout;
                    long b4 = n;
                    if (workout != null) {
                        final Long categoryId = workout.getCategoryId();
                        if (categoryId != null) {
                            b4 = categoryId;
                        }
                    }
                    // The category id is narrowed with an (int) cast: -1 stays -1, but an id
                    // outside int range would be truncated.
                    final ShowWorkoutArgs k = new ShowWorkoutArgs(true, null, false, null, (int)b4, null, null, false, false);
                    b3.n(k);
                }
                break;
        }
    }

    public ClickHandler(final o_2 fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
