/*
 * Stand-in for kennyc's BottomSheetMenuDialogFragment (bottomsheet library, not served), built on
 * material's BottomSheetDialogFragment. It shows the items of a menu resource as a list in a bottom
 * sheet; a tap dismisses the sheet and hands the item's id to the listener. Only the members the
 * app calls are here.
 */
package com.kennyc.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetMenuDialogFragment extends BottomSheetDialogFragment {
    private static final String KEY_SHEET = "bottom_sheet_menu";
    private static final String KEY_EXPANDED = "bottom_sheet_expanded";

    /** Told which item was tapped: the dialog and the menu item's id. */
    public interface Listener {
        void onSheetItemSelected(DialogInterface dialog, int itemId);
    }

    private Listener listener;
    private Typeface itemTypeface;

    @NonNull
    @Override
    public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (requireArguments().getBoolean(KEY_EXPANDED)) {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Menu menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(requireArguments().getInt(KEY_SHEET), menu);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        list.setPadding(0, padding / 2, 0, padding / 2);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(context, 48));
            row.setPadding(padding, 0, padding, 0);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setEnabled(item.isEnabled());
            if (itemTypeface != null) {
                row.setTypeface(itemTypeface);
            }
            final int itemId = item.getItemId();
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSheetItemSelected(getDialog(), itemId);
                }
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static final class Builder {
        private int sheet;
        private Listener listener;
        private Typeface itemTypeface;
        private boolean expanded;

        /** The sheet is shown in the fragment manager given to show(); the context is not kept. */
        public Builder(Context context) {
        }

        /** The menu resource whose items the sheet lists. */
        public Builder sheet(int menuRes) {
            this.sheet = menuRes;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /** A bottom sheet is not anchored to a view; the id is accepted and not used. */
        public Builder anchorViewId(int viewId) {
            return this;
        }

        /** The sheet has no title, so only the items' typeface is used. */
        public Builder typeface(Typeface titleTypeface, Typeface itemTypeface) {
            this.itemTypeface = itemTypeface;
            return this;
        }

        /** Opens the sheet fully expanded rather than at its peek height. */
        public Builder expanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        /** Only the list layout is offered; a grid is not. */
        public Builder grid(boolean grid) {
            return this;
        }

        public BottomSheetMenuDialogFragment show(FragmentManager manager) {
            BottomSheetMenuDialogFragment fragment = new BottomSheetMenuDialogFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_SHEET, sheet);
            args.putBoolean(KEY_EXPANDED, expanded);
            fragment.setArguments(args);
            fragment.listener = listener;
            fragment.itemTypeface = itemTypeface;
            fragment.show(manager, null);
            return fragment;
        }
    }
}
