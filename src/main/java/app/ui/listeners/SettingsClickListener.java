/*
 * Runs one of four settings actions on click, picked by selector, with owner cast to the fragment
 * type that action needs. Selector 0 opens the text-to-speech engine picker with the current
 * engine preselected, 1 opens a ringtone picker for an interval's finishing alert, 2 starts the
 * plan image picker, and 3 opens a volume slider dialog for workout settings. Any other selector
 * does nothing.
 */
package app.ui.listeners;

import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import app.databinding.IntervalSettingBinding;
import app.databinding.SettingsScreenBinding3;

import app.dialog.DialogFactory;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.workout.settings.DialogIntSelectionListener;
import app.workout.settings.DismissDialogAction;
import app.workout.settings.VolumeChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

        public final int selector;

        /**
         * Typed Object rather than a fragment type; each case casts it, so a selector paired with
         * the wrong owner throws ClassCastException.
         */
        public final Object owner;

        @Override
        public final void onClick(View view) {
            switch (selector) {
                case 0: {
                    TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Labels are collected in the engine list's order, so a position found below
                    // lines up with the dialog's entries.
                    ArrayList<String> engineLabels = new ArrayList<>();

                    for (TextToSpeech.EngineInfo engine : fragment.getTts().getEngines()) {
                        engineLabels.add(engine.label);
                    }

                    String enginePackage = fragment.getViewModel().dataRepository.getPrefManager().getStringRes(2131951979, "");

                    // With no stored engine, the engine whose name equals the system default is
                    // preselected; otherwise the stored value is compared with engine labels.
                    // Example: with engines labelled Alpha and Beta and Beta stored, the index is
                    // 1.
                    boolean noEngineLabel = enginePackage == null || enginePackage.length() == 0;

                    // Stays -1 when nothing matches and is passed on unchanged, whereas the
                    // language picker falls back to 0.
                    int engineIndex = -1;
                    if (noEngineLabel) {
                        List<TextToSpeech.EngineInfo> engines = fragment.getTts().getEngines();
                        Intrinsics.checkNotNullExpressionValue(engines, "tts.engines");
                        int index = 0;
                        for (TextToSpeech.EngineInfo engine2 : engines) {
                            if (Intrinsics.areEqual(engine2.name, fragment.getTts().getDefaultEngine())) {
                                engineIndex = index;
                                break;
                            }

                            index++;
                        }
                    } else {
                        List<TextToSpeech.EngineInfo> engines = fragment.getTts().getEngines();
                        Intrinsics.checkNotNullExpressionValue(engines, "tts.engines");
                        int index = 0;
                        for (TextToSpeech.EngineInfo engine1 : engines) {
                            if (Intrinsics.areEqual(engine1.label, enginePackage)) {
                                engineIndex = index;
                                break;
                            }

                            index++;
                        }
                    }

                    String engineLabel = fragment.getString(2131952080);
                    Intrinsics.checkNotNullExpressionValue(engineLabel, "getString(R.string.tts_engine)");
                    fragment.showSelectionDialog(engineLabel, engineLabels.toArray(new String[0]), engineIndex, new EngineSelectionListener(fragment));
                    return;
                }
                case 1: {
                    IntervalSettingFragment fragment = (IntervalSettingFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The alert text's tag is copied into selectedTone before the picker opens.
                    // The tag must be set, since toString on a null tag throws
                    // NullPointerException.
                    fragment.selectedTone = ((IntervalSettingBinding) fragment.getBinding()).txtFinishingAlert.getTag().toString();
                    // The picker starts at the interval's stored sound URI, or at null when none
                    // is stored.
                    fragment.pickRingtone(fragment.getArgs().interval.getFinishingAlertSoundUri() != null
                            ? Uri.parse(fragment.getArgs().interval.getFinishingAlertSoundUri())
                            : null);
                    return;
                }
                case 2: {
                    PlanSettingFragment fragment = (PlanSettingFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.pickImage();
                    return;
                }
                case 3: {
                    WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) owner;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // The slider is titled from the label text on screen and starts at the
                    // fragment's sliderValue; VolumeChangeListener is wrapped in
                    // DialogIntSelectionListener before it reaches the factory.
                    String sliderTitle = ((SettingsScreenBinding3) fragment.getBinding()).textView10.getText().toString();
                    int value = fragment.sliderValue;
                    VolumeChangeListener callback2 = new VolumeChangeListener(fragment);
                    androidx.fragment.app.FragmentActivity fragmentManager = fragment.requireActivity();

                    Lifecycle lifecycler = fragment.getLifecycle();

                    DialogIntSelectionListener callback1 = new DialogIntSelectionListener(callback2);

                    DismissDialogAction callback3 = DismissDialogAction.INSTANCE;

                    Intrinsics.checkNotNullExpressionValue(lifecycler, "lifecycle");
                    android.app.Dialog dialog = DialogFactory.createSliderDialog(fragmentManager, sliderTitle, value, callback1, callback3, lifecycler);
                    dialog.show();
                    return;
                }
                default: {
                    // Any other selector belonged to a library's own password toggle; the app
                    // builds none.
                    return;
                }
            }
        }

        /**
         * Any selector other than 0 to 3 makes onClick return without acting.
         */
        public SettingsClickListener(Object owner, int selector) {
            this.selector = selector;
            this.owner = owner;
        }

        /** The TTS settings screen's engine picker (selector 0). */
        public SettingsClickListener(TTSSettingsFragment owner) {
            this(owner, 0);
        }

}
