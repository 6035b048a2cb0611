/*
 * Click handler for one interval row. It holds the fragment and interval given at construction. On
 * click it passes both to intervalHoldCoroutine through AppUtils.runBlocking.
 */
package app.workout.ui;

import android.view.View;

import app.util.AppUtils;

import co.garnobex.aion.model.databaseEntity.Interval;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalClickListener implements View.OnClickListener {
    public final WorkoutFragment fragment;
    public final Interval interval;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutFragment workoutFragment = this.fragment;
        Interval interval = this.interval;
        int i = WorkoutFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(interval, "$item");
        // The lambda ignores the scope and passes only the continuation on to the coroutine
        // function.
        AppUtils.runBlocking((scope, cont) -> IntervalHoldCoroutineKt.intervalHoldCoroutine(workoutFragment, interval, (Continuation) cont));
    }

    public IntervalClickListener(WorkoutFragment workoutFragment, Interval interval) {
        this.fragment = workoutFragment;
        this.interval = interval;
    }
}
