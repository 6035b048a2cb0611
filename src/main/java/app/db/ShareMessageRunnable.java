/*
 * Runs one of two deferred UI actions on a fragment, selected by kind, with a second value carried
 * from the poster. Kind 1 hides a MainFragment's progress indicator and shows the string as a
 * toast when it is not empty. Kind 2 shares the file at the given path from a MainTabsFragment's
 * activity along with a fixed message. Other kinds do nothing.
 */
package app.db;

import app.ui.ViewUtils;

import app.ui.maintabs.MainTabsFragment;

import co.garnobex.aion.ui.fragment.main.MainFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import share.ShareHelper;

public final class ShareMessageRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean isEmpty = false;
        switch (i) {
            case 1:
                MainFragment this$02 = (MainFragment) this.first;
                String purchaseToken = (String) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MainFragment.Companion.setProgressVisible(this$02, false);
                // Null and an empty string both count as empty, so the progress is hidden but no
                // toast appears; for example, "" has length 0, sets isEmpty to true and the case
                // simply returns.
                if (purchaseToken == null || purchaseToken.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    ViewUtils.showFragmentToast(this$02, purchaseToken);
                    return;
                }
                return;
            case 2:
                MainTabsFragment this$03 = (MainTabsFragment) this.first;
                String $path = (String) this.second;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Both the fragment and the path are checked for null first, so a null path throws
                // before any sharing starts.
                Intrinsics.checkNotNullParameter($path, "$path");
                ShareHelper.shareFile(this$03.requireActivity(), $path,
                        "This is an Aion Plan shared with you. To use this Plan, tap on the file, then choose Aion to open it. \n\nMake sure you have Aion installed before the process:\n\nhttps://play.google.com/store/apps/details?id=com.example.planner\n\nAion is a feature-rich time management application with a delicate design to create Workouts and plans with any degree of complexity, perfect for managing work, workouts, meditation, etc.\n");
                return;
            default:
                // Kind 0 (a query callback), 3 (an intent handler) and the rest (a Sentry
                // watcher) belonged to libraries' own runnables; the app posts none of them.
                return;
        }
    }

    public ShareMessageRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
