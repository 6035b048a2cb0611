/*
 * Handles clicks for three settings screens, choosing the action by selector and casting owner to
 * the matching fragment type, so a selector paired with the wrong fragment throws
 * ClassCastException. Selector 0 opens the text-to-speech language picker, 1 opens a counter
 * dialog for an interval's repeat count, and any other value starts the plan image picker.
 */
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
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select the language and repeat-count actions; every other value falls through to the
     * image picker.
     */
    public final int selector;

    public final CoreFragment owner;

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String dialogTitle = fragment.getString(2131952082);
                Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(R.string.tts_language)");
                String[] list = fragment.getViewModel().getLanguages();
                TTSSettingsFragmentViewModel viewModel = fragment.getViewModel();
                // The stored language preference is searched for in the view model's language
                // list. When it is absent, for example on the empty default, indexOf gives -1 and
                // the first language is preselected instead.
                int index = ArraysKt.indexOf(viewModel.getLanguages(), viewModel.dataRepository.getPrefManager().getStringRes(2131952081, ""));

                fragment.showSelectionDialog(dialogTitle, list, index == -1 ? 0 : index, new LanguageSelectionListener(fragment));
                return;
            }
            case 1: {
                IntervalSettingFragment fragment = (IntervalSettingFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog title is the repeat text currently shown, while its starting value
                // comes from the interval in the navigation arguments, not from that text.
                String repeatText = ((IntervalSettingBinding) fragment.getBinding()).txtRepeat.getText().toString();
                int repeat = fragment.getArgs().interval.getRepeat();
                RepeatCountUpdater updater = new RepeatCountUpdater(fragment);
                androidx.fragment.app.FragmentActivity fragmentManager = fragment.requireActivity();
                IntegerDialogCallback callback = new IntegerDialogCallback(updater);
                DismissDialogSimpleAction dismissAction = DismissDialogSimpleAction.Companion.getInstance();
                androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                android.app.Dialog dialog = DialogFactory.createCounterDialog(fragmentManager, repeatText, repeat, "SAVE", callback, dismissAction, lifecycle);
                // A loop runs at least once; the counter's layout starts at 0 for an exercise's reps.
                ((android.widget.NumberPicker) dialog.findViewById(co.garnobex.aion.R.id.number_picker)).setMinValue(1);
                // The minimum is raised after the factory builds the dialog and before it is
                // shown.
                dialog.show();
                return;
            }
            default: {
                PlanSettingFragment fragment = (PlanSettingFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pickImage();
                return;
            }
        }
    }

    public DialogClickListener(CoreFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    /** The TTS settings screen's language picker (selector 0). */
    public DialogClickListener(TTSSettingsFragment owner) {
        this(owner, 0);
    }
}
