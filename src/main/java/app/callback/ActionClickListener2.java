/*
 * One click listener class serves two screens, and the kind code given at construction picks
 * which. Kind 0 treats the target as the main activity and opens an image picker. Any other kind
 * treats the target as a timer details fragment and forwards the click to its parent timer
 * fragment's back handler. The target is cast on every click, so the kind and the target's type
 * must match, or the cast throws ClassCastException.
 */
package app.callback;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import filetype.FileType;
import picker.LayoutDirection;
import app.timer.TimerDetailsFragment;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    public ActionClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Only kind 0 has its own branch; every other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FileType fileType = FileType.IMAGE;
                LayoutDirection direction =
                        LayoutDirection.LTR;
                // The accent and button colours come from the same colour resource, while the
                // title colour comes from a different one.
                int accentColor = ContextCompat.getColor(mainActivity, 2131034141);
                int buttonColor = ContextCompat.getColor(mainActivity, 2131034141);
                int titleColor = ContextCompat.getColor(mainActivity, 2131034918);
                ImagePickCallback scrollRunnable = new ImagePickCallback(mainActivity);
                FileSelectionFilter onItemSelected = new FileSelectionFilter(mainActivity);
                // The picker is opened with the image file type, a left-to-right layout, a new
                // empty list and literal title and button labels. The numeric arguments are passed
                // as they stand, and the two callbacks built around the activity come last.
                picker.FilePicker.open(mainActivity, "Select an image", titleColor,
                        "Select",
                        buttonColor, accentColor, fileType, direction, true, 2, 1, 0.5f,
                        new ArrayList<>(), scrollRunnable, onItemSelected);
                return;
            }

            default: {
                TimerDetailsFragment detailsFragment = (TimerDetailsFragment) target;
                TimerDetailsFragment.Companion companion =
                        TimerDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");

                // getParentFragment returns null both when the fragment sits directly in an
                // activity and when it is detached. The two messages tell these cases apart by
                // whether a context exists.
                Fragment parent = detailsFragment.getParentFragment();
                if (parent == null) {
                    if (detailsFragment.getContext() != null) {
                        throw new IllegalStateException("Fragment " + detailsFragment + " is not a child Fragment, it is directly attached to " + detailsFragment.getContext());
                    } else {
                        throw new IllegalStateException("Fragment " + detailsFragment + " is not attached to any Fragment or host");
                    }
                }
                ((TimerFragment) parent).onBackClicked();
                return;
            }
        }
    }
}
