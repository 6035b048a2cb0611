/*
 * Runs one of several deferred actions selected by kind against the target given to the
 * constructor. Kind 1 posts step 2 to a ShareViewModel. Kind 2, on a PlanContainerFragment, asks
 * the add button to lay out again and then shows a tutorial prompt anchored to it, keeping the
 * returned view in the fragment's helper field. Kinds above 2 do nothing.
 */
package app.db;

import android.widget.ImageView;

import app.databinding.TabbedPagerBaseBinding;

import app.measurement.TutorialPromptFactory;

import app.plan.PlanSettingsCallback;

import app.prefs.PrefsHolder;

import com.getkeepsafe.taptargetview.TapTargetView;

import co.garnobex.aion.ui.activity.ShareViewModel;

import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlanShareRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastChecker.assertNull(this.target);
                // the receiver is always null here, so this path always throws
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                // Each cast relies on the poster passing the target type this kind expects; a
                // mismatch throws ClassCastException before any work is done.
                ShareViewModel this$02 = (ShareViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getStepLiveData().postValue(2);
                return;
            case 2:
                PlanContainerFragment this$03 = (PlanContainerFragment) this.target;
                int i = PlanContainerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TabbedPagerBaseBinding binding = (TabbedPagerBaseBinding) this$03.getBinding();
                // Requests a fresh layout of the add button before the prompt is built around it
                // as its anchor.
                binding.imgAdd.requestLayout();
                androidx.fragment.app.FragmentActivity activity = this$03.requireActivity();
                PrefsHolder prefs = this$03.getDataRepository().getShowCasePrefManager();
                ImageView imgAdd = ((TabbedPagerBaseBinding) this$03.getBinding()).imgAdd;
                PlanSettingsCallback callback = new PlanSettingsCallback(this$03);
                Intrinsics.checkNotNullExpressionValue(imgAdd, "imgAdd");
                // The prompt gets the activity, the showcase preferences and imgAdd as its target;
                // the second element of the returned Pair is the TapTargetView, which is stored in
                // helper so the fragment can reach it later.
                Pair event = TutorialPromptFactory.showPrompt(activity, prefs, true, imgAdd, 2131951990, 2131952023, false, 0, callback, null, false, 0, 7904);
                ((Boolean) event.getFirst()).booleanValue();
                this$03.helper = (TapTargetView) event.getSecond();
                return;
            default:
                // Kind 3 (a Firestore schema step) and the rest (a scheduler update) belonged to
                // libraries' own runnables; the app posts none of them.
                return;
        }
    }

    public PlanShareRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
