package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.RecyclerTextsBinding;
import app.dialog.DialogFactory;
import r4.h_2;
import u2.BindingViewHolder;
import u2.WorkoutListAdapter;

public final class RadioItemClickListener implements View.OnClickListener {
    public final vc.s_2 $selectedPos;
    public final BindingViewHolder $holder;
    public final int $position;
    public final Context $context;
    public final RecyclerTextsBinding $this_configureTextTransformView;
    public final vc.t_2 adapter;

    public RadioItemClickListener(vc.s_2 selectedPos, BindingViewHolder holder, int position, Context context, RecyclerTextsBinding recyclerTextsBinding, vc.t_2 objectRef) {
        this.$selectedPos = selectedPos;
        this.$holder = holder;
        this.$position = position;
        this.$context = context;
        this.$this_configureTextTransformView = recyclerTextsBinding;
        this.adapter = objectRef;
    }

    @Override
    public final void onClick(View view) {
        h_2.h(this.$selectedPos, "$selectedPos");
        h_2.h(this.$holder, "$holder");
        h_2.h(this.$context, "$context");
        h_2.h(this.adapter, "$adapter");
        vc.s_2 selectedPos = this.$selectedPos;
        // Position comes from the holder at click time, not from the $position captured at
        // construction; the two are compared below.
        int clickedPosition = this.$holder.e();
        selectedPos.l = clickedPosition;
        TextView txtPositive = this.$this_configureTextTransformView.txtPositive;
        // A match with the captured $position picks DialogFactory.h for txtPositive; any other
        // position picks DialogFactory.i.
        if (clickedPosition == this.$position) {
            DialogFactory.h(this.$context, txtPositive);
        } else {
            DialogFactory.i(this.$context, txtPositive);
        }
        WorkoutListAdapter workoutListAdapter = (WorkoutListAdapter) this.adapter.l;
        // With no adapter set, g is skipped, while selectedPos.l has already been updated.
        if (workoutListAdapter != null) {
            workoutListAdapter.g();
        }
    }
}
