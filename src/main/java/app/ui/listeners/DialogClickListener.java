package app.ui.listeners;

import android.view.View;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragmentViewModel;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import app.ui.core.CoreFragment;

import app.databinding.IntervalSettingBinding;

import app.dialog.DialogFactory;

import app.intervalsetting.callbacks.DismissDialogSimpleAction;
import app.intervalsetting.callbacks.IntegerDialogCallback;
import app.intervalsetting.callbacks.RepeatCountUpdater;

/**
 * Selector 0 opens the TTS language list, 1 the repeat counter, and any other value the plan image
 * picker; owner must be the matching fragment.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int selector;

    public final CoreFragment owner;

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                r4.h_2.h(fragment, "this$0");
                String dialogTitle = fragment.v(2131952082);
                r4.h_2.g(dialogTitle, "getString(R.string.tts_language)");
                String[] list = fragment.getViewModel().languages;
                TTSSettingsFragmentViewModel viewModel = fragment.getViewModel();
                int index = kc.j_2.y(viewModel.languages, viewModel.dataRepository.getPrefManager().getStringRes(2131952081, ""));

                // A lookup result of -1 preselects the first language instead.
                fragment.showSelectionDialog(dialogTitle, list, index == -1 ? 0 : index, new LanguageSelectionListener(fragment));
                return;
            }
            case 1: {
                IntervalSettingFragment fragment = (IntervalSettingFragment) owner;
                r4.h_2.h(fragment, "this$0");
                String repeatText = ((IntervalSettingBinding) fragment.getBinding()).txtRepeat.getText().toString();
                // The counter starts at the interval's current repeat count; the saved count
                // reaches RepeatCountUpdater through IntegerDialogCallback.
                int repeat = fragment.getArgs().interval.getRepeat();
                RepeatCountUpdater updater = new RepeatCountUpdater(fragment);
                androidx.fragment.app.t_2 fragmentManager = fragment.Z();
                IntegerDialogCallback callback = new IntegerDialogCallback(updater);
                DismissDialogSimpleAction dismissAction = DismissDialogSimpleAction.instance;
                androidx.lifecycle.o_2 lifecycle = fragment.a0_3;
                r4.h_2.g(lifecycle, "lifecycle");
                android.app.Dialog dialog = DialogFactory.createCounterDialog(fragmentManager, repeatText, repeat, "SAVE", callback, dismissAction, lifecycle);
                dialog.show();
                return;
            }
            default: {
                PlanSettingFragment fragment = (PlanSettingFragment) owner;
                r4.h_2.h(fragment, "this$0");
                // Same action as selector 2 in SettingsClickListener.
                fragment.pickImage();
                return;
            }
        }
    }

    public DialogClickListener(CoreFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
