/*
 * Shows a reminder screen that turns the screen on and appears over the lock screen. onCreate
 * reads the reminder and its notification text from the intent extras, starts loading the linked
 * workout or plan on the IO dispatcher and wires up the text views. onStart logs a screen view
 * through the analytics instance, which must be injected before then.
 */
package co.garnobex.aion.ui.activity

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.callback.InjectableReminderActivity
import app.callback.MultiClickListener
import app.callback.OptionClickListener
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.TextQuadBaseBinding as ActivityReminderBinding
import app.di3.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cache.AnalyticsLogger.logScreenView

class ReminderActivity : InjectableReminderActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * lateinit: if it is still unassigned when onStart runs, logScreenView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAnalytics: FirebaseAnalytics
    /**
     * If null, the workout and plan lookups below quietly yield null.
     */
    @JvmField var viewModel: AppComponent? = null
    var reminder: Reminder? = null
    private var notificationText: String? = null
    @JvmField var workout: Workout? = null
    @JvmField var plan: Plan? = null
    lateinit var binding: ActivityReminderBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)

        // API 27 and above use the activity methods; older versions fall back to window flags, and
        // only that path also keeps the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(
                this,
                null
            )
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }


        reminder = intent?.extras?.getParcelable("EXTRA._REMINDER")
        notificationText = intent?.extras?.getString("EXTRA._NOTIFICATION_TEXT")


        // A reminder either belongs to a workout or to a plan
        if (!reminder?.workoutId.isNullOrEmpty()) {
            // The result is written from a background thread, and nothing here waits for it.
            lifecycleScope.launch(Dispatchers.IO) {
                // Reached only when workoutId is non-empty.
                workout = viewModel?.databaseManager?.workoutRepository()?.getWorkout(reminder?.workoutId!!)
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // This branch also runs when the reminder itself is null, and then the !! throws
                // inside the coroutine.
                plan = viewModel?.databaseManager?.planDao()?.getPlanById(reminder?.planeId!!)
            }
        }


        binding.titleText.text = notificationText

        binding.subtitleText.setOnClickListener(MultiClickListener(this, 0))
        binding.titleText.setOnClickListener(OptionClickListener(this, 0))
        binding.valueText.setOnClickListener {
            // Opens the app's launcher activity if the package has one, then closes the reminder
            // in either case.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // Uses the activity's class name relative to the package as the screen name.
        mAnalytics.logScreenView(
            this.localClassName,
            "Reminder"
        )
    }

    override fun onStop() {
        super.onStop()

    }


}
