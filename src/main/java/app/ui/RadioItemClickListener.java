/*
 * Click handler for one row of a single-choice list in a dialog. It records the tapped row as the
 * selection and enables the positive button only when that row differs from $position. It then
 * refreshes the list through the adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.RecyclerTextsBinding;
import app.dialog.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.BindingViewHolder;
import app.adapter.WorkoutListAdapter;

public final class RadioItemClickListener implements View.OnClickListener {
    /**
     * Shared holder for the selected row, written on each click so every holder of the same
     * reference sees the new value.
     */
    public final kotlin.jvm.internal.Ref.IntRef $selectedPos;
    public final BindingViewHolder $holder;
    public final int $position;
    public final Context $context;
    public final RecyclerTextsBinding $this_configureTextTransformView;
    public final kotlin.jvm.internal.Ref.ObjectRef adapter;

    public RadioItemClickListener(kotlin.jvm.internal.Ref.IntRef selectedPos, BindingViewHolder holder, int position, Context context, RecyclerTextsBinding recyclerTextsBinding, kotlin.jvm.internal.Ref.ObjectRef objectRef) {
        this.$selectedPos = selectedPos;
        this.$holder = holder;
        this.$position = position;
        this.$context = context;
        this.$this_configureTextTransformView = recyclerTextsBinding;
        this.adapter = objectRef;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.$selectedPos, "$selectedPos");
        Intrinsics.checkNotNullParameter(this.$holder, "$holder");
        Intrinsics.checkNotNullParameter(this.$context, "$context");
        Intrinsics.checkNotNullParameter(this.adapter, "$adapter");
        kotlin.jvm.internal.Ref.IntRef selectedPos = this.$selectedPos;
        // The position is read at click time rather than captured, so it tracks the row's current
        // place. With $position 2, tapping row 2 disables txtPositive, and tapping row 4 enables
        // it.
        int clickedPosition = this.$holder.getAdapterPosition();
        selectedPos.element = clickedPosition;
        TextView txtPositive = this.$this_configureTextTransformView.txtPositive;
        if (clickedPosition == this.$position) {
            DialogFactory.disableButton(this.$context, txtPositive);
        } else {
            DialogFactory.enableButton(this.$context, txtPositive);
        }
        // The adapter reference is read now and may still be null; in that case the list is not
        // refreshed.
        WorkoutListAdapter workoutListAdapter = (WorkoutListAdapter) this.adapter.element;
        if (workoutListAdapter != null) {
            workoutListAdapter.notifyDataSetChanged();
        }
    }
}
