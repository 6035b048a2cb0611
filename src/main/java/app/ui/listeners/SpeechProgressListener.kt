/*
 * Each callback writes one log line under the TTSSettings tag naming the utterance id, which may
 * be null, with onError at warning level and the other two at debug.
 */
package app.ui.listeners

import android.speech.tts.UtteranceProgressListener
import android.util.Log

/**
 * Logs the progress of the TTS settings' test voice.
 */
class SpeechProgressListener : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        Log.d(TAG, "Speaking $utteranceId")
    }

    override fun onDone(utteranceId: String?) {
        Log.d(TAG, "Spoken $utteranceId")
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        Log.w(TAG, "Could not speak $utteranceId")
    }

    companion object {
        private const val TAG = "TTSSettings"
    }
}
