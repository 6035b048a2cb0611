package service.timers

import co.garnobex.aion.service.TimerService
import d2.g_2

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
            g_2.c(1000)
        }
    }
