/*
 * Configures the text-to-speech engine for the settings screen each time it finishes initialising.
 * The first successful callback only requests the engine whose label matches the fragment's engine
 * label. A later successful callback applies the stored language and attaches a progress listener.
 * A failed status changes nothing.
 */
package app.ui.listeners;

import android.speech.tts.TextToSpeech;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;

import java.util.Iterator;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TTSSettingsFragment fragment;

    /**
     * False until the first successful callback has requested the engine; it is never reset, so
     * every later success goes to the language step.
     */
    private boolean engineRequested;

    @Override
    public final void onInit(int status) {
        TTSSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (status == 0) {
            // Status 0 is TextToSpeech.SUCCESS. Rate and pitch are reset to normal on each
            // success, both before and after the engine change.
            fragment.getTts().setSpeechRate(1.0f);
            fragment.getTts().setPitch(1.0f);

            TextToSpeech speech = fragment.getTts();
            Iterable<TextToSpeech.EngineInfo> engines = fragment.getTts().getEngines();
            Intrinsics.checkNotNullExpressionValue(engines, "tts.engines");
            Iterator<TextToSpeech.EngineInfo> iterator = engines.iterator();

            TextToSpeech.EngineInfo element;
            while (true) {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
                if (Intrinsics.areEqual(element.label, fragment.getEngineLabel())) {
                    break;
                }
            }

            // With no matching engine, null is passed as the engine package. Setting the engine
            // re-initializes the connection, so the remaining settings wait for the next onInit.
            if (!engineRequested) {
                engineRequested = true;
                speech.setEngineByPackageName(element != null ? element.name : null);
                return;
            }
            TextToSpeech languageSpeech = fragment.getTts();
            // The stored language name, read with an empty default, is turned into a Locale by
            // AppUtils.localeForName.
            String language = fragment.getViewModel().dataRepository.getPrefManager().getStringRes(2131952081, "");
            Intrinsics.checkNotNull(language);

            languageSpeech.setLanguage(AppUtils.localeForName(language));
            fragment.getTts().setOnUtteranceProgressListener(new SpeechProgressListener());
            return;
        }
    }

    public TtsInitListener(TTSSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
