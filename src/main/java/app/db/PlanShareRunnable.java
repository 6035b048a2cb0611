package app.db;

import android.widget.ImageView;

import app.databinding.TabbedPagerBaseBinding;

import app.measurement.TutorialPromptFactory;

import app.plan.PlanSettingsCallback;

import app.prefs.PrefsHolder;

import app.ui.overlay.ProgressDialogHandle;

import co.garnobex.aion.ui.activity.ShareViewModel;

import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

import events.Event;

import scheduler.Scheduler;

import schema.SchemaUpgrader;

/**
 * The type of target depends on kind, so a mismatched pair fails with ClassCastException only when
 * run.
 */
public final class PlanShareRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastChecker.assertNull(this.target);
                // the receiver is always null here, so this path always throws
                r4.h_2.h(null, "this$0");
                throw null;
            case 1:
                ShareViewModel this$02 = (ShareViewModel) this.target;
                r4.h_2.h(this$02, "this$0");
                // Sets the share step to 2. DatabaseShareRunnable kind 1 sets step 3.
                this$02.getStepLiveData().k(2);
                return;
            case 2:
                PlanContainerFragment this$03 = (PlanContainerFragment) this.target;
                int i = PlanContainerFragment.INITIAL_INDEX;
                r4.h_2.h(this$03, "this$0");
                TabbedPagerBaseBinding binding = (TabbedPagerBaseBinding) this$03.getBinding();
                binding.imgAdd.requestLayout();
                androidx.fragment.app.t_2 activity = this$03.Z();
                PrefsHolder prefs = this$03.getDataRepository().getShowCasePrefManager();
                ImageView imgAdd = ((TabbedPagerBaseBinding) this$03.getBinding()).imgAdd;
                PlanSettingsCallback callback = new PlanSettingsCallback(this$03);
                r4.h_2.g(imgAdd, "imgAdd");
                // The returned event carries the dialog handle in second, which is kept in helper.
                Event event = TutorialPromptFactory.showPrompt(activity, prefs, true, imgAdd, 2131951990, 2131952023, false, 0, callback, null, false, 0, 7904);
                ((Boolean) event.first).booleanValue();
                this$03.helper = (ProgressDialogHandle) event.second;
                return;
            case 3:
                SchemaUpgrader this$04 = (SchemaUpgrader) this.target;
                // migration_name is the primary key, so each name can be recorded only once.
                // Without IF NOT EXISTS, a rerun throws.
                this$04.db.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            default:
                Scheduler this$05 = (Scheduler) this.target;
                Object lock = Scheduler.lock;
                this$05.update(false);
                return;
        }
    }

    public PlanShareRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
