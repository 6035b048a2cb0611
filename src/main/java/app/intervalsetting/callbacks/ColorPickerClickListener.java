/*
 * Opens a dialog for choosing the interval's color. A fixed list of twelve IntervalColor values is
 * built, the index of the current color is found, and a four-column grid of those colors is shown
 * in a Dialog whose save button starts disabled. The selection index is shared through an IntRef
 * by the item binder and the save click handler, which reports through IntervalColorDialogCallback
 * to a ColorUpdater. The dialog is tied to the fragment's lifecycle by an observer that the
 * dismiss listener removes again.
 */
package app.intervalsetting.callbacks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.databinding.TwoImageBinding;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.WorkoutListAdapter;

import app.dialog.DialogFactory;

import app.databinding.RecyclerTextsBinding;

import app.ui.AlarmHelper;
import app.ui.DialogObserverRemover;
import app.ui.IntervalColorDiffCallback;
import app.ui.IntervalColorItemBinder;
import app.ui.ListSelectionConfirmClick;
import app.ui.NegativeCancelClickAlt;

import co.garnobex.aion.model.enums.IntervalColor;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final IntervalSettingFragment fragment;

    public ColorPickerClickListener(IntervalSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntervalSettingFragment intervalFragment = fragment;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        ColorUpdater colorUpdater = new ColorUpdater(intervalFragment);
        // This order is both the grid order and the index space of selectedIndex; adding or
        // reordering colors changes both.
        ArrayList colors = new ArrayList();
        colors.add(IntervalColor.RedGradient);
        colors.add(IntervalColor.BlueGradient);
        colors.add(IntervalColor.OrangeGradient);
        colors.add(IntervalColor.GreenGradient);
        colors.add(IntervalColor.Red);
        colors.add(IntervalColor.Blue);
        colors.add(IntervalColor.Yellow);
        colors.add(IntervalColor.LightGreen);
        colors.add(IntervalColor.Fuchsia);
        colors.add(IntervalColor.DarkGreen);
        colors.add(IntervalColor.LightFuchsia);
        colors.add(IntervalColor.Cyan);
        // position of the interval's current color, -1 if it is not in the list
        Iterator<IntervalColor> iterator = colors.iterator();
        // Stays -1 when the stored color id matches none of the twelve. A stored id equal to
        // Yellow's gives 6.
        int selectedIndex = -1;
        for (int index = 0; iterator.hasNext(); index++) {
            IntervalColor next = iterator.next();
            if (Intrinsics.areEqual(next.getId(), intervalFragment.getArgs().interval.getColor())) {
                selectedIndex = index;
                break;
            }
        }
        AlarmHelper alarmHelper = intervalFragment.appExecutors;
        // appExecutors is a late-initialized field; if injection has not set it, this throws
        // before any dialog is built.
        if (alarmHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
            throw null;
        }
        FragmentActivity context = intervalFragment.requireActivity();
        IntervalColorDialogCallback dialogCallback = new IntervalColorDialogCallback(colorUpdater);
        Lifecycle lifecycle = intervalFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        Dialog dialog = new Dialog(context, 2132017813);
        // 1 is Window.FEATURE_NO_TITLE; with the transparent background and a 0.25 dim, only the
        // inflated layout shows over a lightly darkened screen.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.25f);
        }
        dialog.setCancelable(true);
        RecyclerTextsBinding binding = (RecyclerTextsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), 2131492956, null,
                false, null);
        binding.footerView.setText("Select a color");
        DialogLifeCycleObserver dialogLifeCycleObserver = new DialogLifeCycleObserver(dialog);
        // Removed again by DialogObserverRemover on dismiss, so the observer does not stay on the
        // lifecycle after the dialog closes.
        lifecycle.addObserver(dialogLifeCycleObserver);
        // Holds the current selection shared by IntervalColorItemBinder and
        // ListSelectionConfirmClick, starting at the stored color's index or -1.
        Ref.IntRef selectedColorIndex = new Ref.IntRef();
        selectedColorIndex.element = selectedIndex;
        TextView txtPositive = binding.txtPositive;
        Intrinsics.checkNotNullExpressionValue(txtPositive, "txtPositive");
        DialogFactory.disableButton(context, txtPositive);
        // The binder needs the adapter and the adapter needs the binder; this reference is filled
        // right after the adapter is created to break that cycle.
        Ref.ObjectRef<WorkoutListAdapter<IntervalColor, TwoImageBinding>> adapterRef = new Ref.ObjectRef<>();
        // Four columns, so the twelve colors fill three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        dialog.setOnDismissListener(new DialogObserverRemover(lifecycle, dialogLifeCycleObserver));
        int itemLayout = 2131492942;
        WorkoutListAdapter adapter = new WorkoutListAdapter(alarmHelper, context, new int[]{itemLayout},
                new IntervalColorItemBinder(selectedColorIndex, selectedIndex, context, binding, adapterRef),
                new IntervalColorDiffCallback());
        adapterRef.element = adapter;
        binding.recyclerView.setAdapter(adapter);
        binding.txtPositive.setText("SAVE");
        binding.titleView.setText("DISCARD");
        binding.txtPositive.setOnClickListener(new ListSelectionConfirmClick(dialogCallback, dialog, colors,
                selectedColorIndex));
        binding.titleView.setOnClickListener(new NegativeCancelClickAlt(dialog));
        adapter = adapterRef.element;
        // toList hands the adapter a copy, so the list the save handler indexes is separate from
        // the adapter's list.
        adapter.submitList(CollectionsKt.toList(colors));
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
