/*
 * Text-to-speech progress listener whose start, done and error callbacks all do nothing.
 */
package service.timers

import android.speech.tts.UtteranceProgressListener

public class TtsProgressListener :
    UtteranceProgressListener() {
      override fun onStart(utteranceId: String) = Unit

      override fun onError(id: String?) = Unit

      override fun onDone(id: String?) = Unit


    }
