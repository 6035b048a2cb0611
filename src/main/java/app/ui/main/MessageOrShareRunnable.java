/*
 * Runs one of two UI actions chosen by kind. Kind 0 treats the target as MainFragment, hides its
 * progress bar and shows a non-empty message as a toast. Any other kind treats the target as
 * MainTabsFragment and passes the message to ShareHelper together with a fixed explanatory text.
 */
package app.ui.main;

import android.view.View;

import co.garnobex.aion.ui.fragment.main.MainFragment;

import app.ui.core.CoreFragment;

import app.ui.maintabs.MainTabsFragment;

import share.ShareHelper;

import app.ui.ViewUtils;

public final class MessageOrShareRunnable implements Runnable {
    public final int kind;
    public final CoreFragment target;
    public final String message;

    public MessageOrShareRunnable(CoreFragment fragment, String message, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        // The kind must match the target's class; a mismatch throws ClassCastException on the
        // cast.
        switch (kind) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.target;
                View pB = mainFragment.getBinding().progressBar;
                pB.setVisibility(8);
                // An empty message hides the progress bar without showing any toast.
                if (this.message.length() > 0) {
                    ViewUtils.showFragmentToast(mainFragment, this.message);
                }
                break;
            default:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                ShareHelper.shareFile(mainTabsFragment.requireActivity(), this.message, "This is an Aion Workout shared with you. To use this Workout, tap on the file, then choose Aion to open it. \n\nMake sure you have Aion installed before the process:\n\n" + "https://play.google.com/store/apps/details?id=YOUR_APP_ID" + "\n\nAion is a feature-rich time management application with a delicate design to create Workouts and plans with any degree of complexity, perfect for managing work, workouts, meditation, etc.\n");
                break;
        }
    }
}
