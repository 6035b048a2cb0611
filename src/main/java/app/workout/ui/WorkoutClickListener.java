/*
 * Click listener that serves two cases chosen by variant. Variant 0 runs the interval tap
 * coroutine for a fragment and an interval. Any other value calls an optional callback with a
 * dialog. target and argument are plain Objects cast for each variant, so constructor arguments
 * must match the chosen variant or the click throws ClassCastException.
 */
package app.workout.ui;

import android.app.Dialog;
import android.view.View;

import app.util.AppUtils;

import co.garnobex.aion.model.databaseEntity.Interval;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                WorkoutFragment workoutFragment = (WorkoutFragment) target;
                Interval interval = (Interval) argument;
                int i = WorkoutFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(interval, "$item");
                // The scope is ignored; only the continuation reaches intervalTapCoroutine.
                AppUtils.runBlocking((scope, cont) -> IntervalTapCoroutineKt.intervalTapCoroutine(workoutFragment, interval, (Continuation) cont));
                return;
            default:
                Function1 function1 = (Function1) target;
                Dialog dialog = (Dialog) argument;
                Intrinsics.checkNotNullParameter(dialog, "$this_outer");
                // A null callback makes the click a no-op, but the dialog itself must still be
                // non-null.
                if (function1 != null) {
                    function1.invoke(dialog);
                }
                return;
        }
    }

    /**
     * Argument order is target, argument, then variant.
     */
    public WorkoutClickListener(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }
}
