/*
 * Handles two clicks chosen by selector. Selector 0 sends an intent with the standard
 * text-to-speech data install action, so the engine can fetch voice data. Any other value opens a
 * text input dialog for renaming an interval item, with owner cast to IntervalSettingFragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

import app.ui.core.CoreFragment;

import app.databinding.IntervalSettingBinding;

import app.dialog.DialogFactory;

import app.intervalsetting.callbacks.DismissTextDialogAction;
import app.intervalsetting.callbacks.NameUpdater;
import app.intervalsetting.callbacks.TextDialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInstallClickListener implements View.OnClickListener {

        public final int selector;

        public final CoreFragment owner;

        @Override
        public final void onClick(View it) {

            switch (selector) {
                case 0: {
                    TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent();
                    intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    // startActivity throws ActivityNotFoundException when no installed activity
                    // handles this action.
                    fragment.startActivity(intent);
                    return;
                }
                default: {
                    IntervalSettingFragment fragment = (IntervalSettingFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // The dialog is prefilled with the name shown in the binding, and NameUpdater,
                    // wrapped in TextDialogCallback, is the callback given to the dialog factory.
                    String dialogName = ((IntervalSettingBinding) fragment.getBinding()).txtName.getText().toString();

                    NameUpdater callback3 = new NameUpdater(fragment);
                    androidx.fragment.app.FragmentActivity fragmentManager = fragment.requireActivity();

                    androidx.lifecycle.Lifecycle lifecycler = fragment.getLifecycle();
                    Integer hint = 2131952085;

                    TextDialogCallback callback2 = new TextDialogCallback(callback3);

                    DismissTextDialogAction callback1 = DismissTextDialogAction.Companion.getInstance();

                    Intrinsics.checkNotNullExpressionValue(lifecycler, "lifecycle");
                    // The lifecycle null check runs first, so a null lifecycle fails before the
                    // dialog is built; the factory also needs the hosting activity.
                    android.app.Dialog dialog = DialogFactory.createInputDialog(fragmentManager, "Item Name", dialogName, null, hint, -1, "SAVE", "DISCARD", callback2, callback1, 0, lifecycler);
                    dialog.show();
                    return;
                }
            }

        }

        /**
         * A selector other than 0 needs an IntervalSettingFragment owner, or the cast in onClick
         * throws.
         */
        public TtsInstallClickListener(CoreFragment owner, int selector) {
            this.selector = selector;
            this.owner = owner;
        }

        /** The TTS settings screen's voice data install (selector 0). */
        public TtsInstallClickListener(TTSSettingsFragment owner) {
            this(owner, 0);
        }

}
