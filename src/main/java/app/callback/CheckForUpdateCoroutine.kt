package app.callback

import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ShareViewModel
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit

/**
 * Runs on every call, before the date test below decides whether a check actually happens.
 */
fun ShareViewModel.checkForUpdate() {
    dataRepository.prefManager.putBooleanRes(
        R.string.checked_update_in_current_session, true
    )

    var lastUpdateCheck: Long
    // A failed read, such as a value of another type under this key, falls back to 0 and so forces
    // a check.
    try {
        lastUpdateCheck =
            dataRepository.prefManager.prefs.getLong("ENTRY_KEY", 0L)
    } catch (e: Exception) {
        lastUpdateCheck = 0
        e.printStackTrace()
    }

    // Both are whole days since the epoch: an entry on day 19000 checks from day 19002 on.
    val numberOfDaysSinceETick =
        TimeUnit.MILLISECONDS.toDays(lastUpdateCheck).toInt()
    val numberOfDaysSinceNow = TimeUnit.MILLISECONDS.toDays(
        System.currentTimeMillis()
    ).toInt()

    // Check when no entry is stored yet, or two or more days after the stored entry
    val shouldCheckForUpdate =
        numberOfDaysSinceETick == 0 || numberOfDaysSinceETick + 2 <= numberOfDaysSinceNow

    if (shouldCheckForUpdate) {

        val firestore = FirebaseFirestore.getInstance()
        val versionCheckCallback2 = VersionCheckCallback2(this, firestore)
        val task = firestore.collection("versions").whereEqualTo("version", "1.0").get()
        // Both listeners deliver on the main thread.
        task.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            versionCheckCallback2
        )
        task.addOnFailureListener(
            TaskExecutors.MAIN_THREAD,
            MultiCallback(this, 0)
        )
    }
}
