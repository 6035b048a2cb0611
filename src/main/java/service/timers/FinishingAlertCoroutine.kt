package service.timers

import co.garnobex.aion.service.TimerService
import kotlinx.coroutines.delay

// Plays the finishing alert three times
internal suspend fun TimerService.FinishingAlertCoroutine() {
        // Only the first call loops. The name lookup throws if currentInterval or its sound name
        // is null, even when a URI is set.
        repeat(3) { count ->
            playSound(
                soundUri = currentInterval?.finishingAlertSoundUri,
                resId = resources.getIdentifier(
                    currentInterval?.finishingAlertSoundName!!.toResourceName(),
                    "raw",
                    packageName
                ),
                pattern = longArrayOf(0, 1000, 50),
                looping = count == 0
            )
            delay(1000)
        }
    }

// The service's playSound under the parameter names used above; looping (the first call) is its
// vibration check.
private fun TimerService.playSound(soundUri: String?, resId: Int, pattern: LongArray, looping: Boolean) =
    playSound(soundUri, resId, pattern, looping)
