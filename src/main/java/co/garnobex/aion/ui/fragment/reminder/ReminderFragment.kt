/*
 * Shows a workout's reminder settings, filling the views from the navigation args' reminderArg and
 * handing each card and switch to a listener object that receives this fragment. On API 23+ it
 * checks a system property and, on MIUI, offers a permission dialog unless a preference records it
 * was already shown. On API 33+ it requests notification permission. A ringtone chosen in the
 * ringtone list returns through this entry's saved state handle, observed from onStart. Leaving
 * puts reminderArg into the previous entry's saved state and pops the back stack.
 */
package co.garnobex.aion.ui.fragment.reminder

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callback.ShareClickListener
import co.garnobex.aion.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsScreenBaseBinding
import app.dialog.DialogFactory
import app.intervalsetting.callbacks.AutoStartSwitchListener
import app.reminder.DismissAction
import app.reminder.HiltFragmentBase
import app.reminder.ReminderResultListener as OverlayPermissionResultListener
import app.reminder.PermissionSettingsAction
import app.reminder.RepeatCheckListener
import app.reminder.ReminderFragmentArgs
import app.reminder.RingtoneObserver
import app.reminder.RingtonePickerResultListener
import app.reminder.ScrollOrTaskCallback
import app.settings.backup.DaysDialogClickListener
import app.settings.backup.MultiCallback
import app.settings.backup.ReminderDialogClickListener
import android.media.RingtoneManager
import app.ui.showFragmentToast
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import k3.RingtoneListFragmentArgs

@AndroidEntryPoint
class ReminderFragment : HiltFragmentBase<SettingsScreenBaseBinding>() {
    val viewModel: ReminderFragmentViewModel by viewModels()

    /**
     * navArgs reads the fragment's arguments only when value is first accessed, so args is usable
     * from onViewCreated on but not during construction.
     */
    private val argsLazy = navArgs<ReminderFragmentArgs>()
    val args: ReminderFragmentArgs get() = argsLazy.value


    override fun getLayoutId(): Int =
        R.layout.fragment_reminder


    companion object {
        /**
         * Passed to ScrollOrTaskCallback as its starting value.
         */
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun showOverlayPermissionMessage(fragment: ReminderFragment) {
            // canDrawOverlays is checked at call time, so the toast reflects the permission as it
            // is when the call is made.
            if (Settings.canDrawOverlays(fragment.requireContext())) {
                fragment.showFragmentToast(fragment.getString(R.string.permission_granted_msg))
            } else {
                fragment.showFragmentToast(fragment.getString(R.string.permission_not_granted_msg))
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment reaches the created state.
     */
    private val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), OverlayPermissionResultListener(this)
        )

    private val ringtonePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), RingtonePickerResultListener(this)
        )

    /**
     * Assigned only on API 33+, so reading it on older versions throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    @JvmField var miuiWarningShown = false


    override fun getScreenName(): String = "Reminder"

    override fun onViewCreated(view: View) {
        // Show the MIUI warning dialog if it has not been displayed yet
        if (Build.VERSION.SDK_INT >= 23) {
            val prefManager = viewModel.dataRepository.prefManager
            // Any failure reading the preference counts as not displayed, so the MIUI check still
            // runs.
            val isDialogDisplayed =
                try {
                    prefManager.prefs.getBoolean(getString(R.string.pref_miui_warning_dialog_displayed_key), false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

            if (!isDialogDisplayed) {
                // Declared outside the try so the finally block can close it; closing an already
                // closed reader has no effect.
                var bufferedReader: BufferedReader? = null
                val prop = try {
                    // An IOException leaves prop null, which TextUtils.isEmpty treats as empty, so
                    // no dialog is shown.
                    val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                    bufferedReader = BufferedReader(
                        InputStreamReader(process.inputStream), 1024
                    )
                    val property: String = bufferedReader.readLine()
                    bufferedReader.close()
                    property
                } catch (exception: IOException) {
                    null
                } finally {
                    try {
                        bufferedReader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // If the property is found, it's MIUI, so show the dialog
                if (!TextUtils.isEmpty(prop)) {
                    // Both buttons get action objects holding this fragment, and the fragment's
                    // lifecycle is passed along with them.
                    val dialog = DialogFactory.createConfirmDialog(
                        context = requireActivity(),
                        title = getString(R.string.miui_permission_title_text),
                        message = getString(R.string.miui_permission_description_text),
                        positiveText = getString(R.string.okay),
                        negativeText = getString(R.string.dont_show_anymore),
                        positiveCallback = PermissionSettingsAction(this),
                        negativeCallback = DismissAction(this),
                        lifecycle = lifecycle
                    )
                    dialog.show()
                }
            }
        }
        // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission; the request is
        // launched on every onViewCreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                MultiCallback(this, 1)
            )
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        binding.scrollView.setOnScrollChangeListener(
            ScrollOrTaskCallback(
                this, INITIAL_VALUE
            )
        )
        // Null or missing values fall back to placeholders: a null time shows "Tap to select", a
        // null or empty daysString shows "Tap to select", and a null ringtoneName shows "Silent".
        binding.txtIntervalName.text = args.workoutName
        binding.versionText.text = args.reminderArg.time ?: "Tap to select"
        binding.summaryText.text = if (args.reminderArg.daysString.isNullOrEmpty()) {
            "Tap to select"
        } else {
            args.reminderArg.daysString
        }
        binding.valueText.text = args.reminderArg.ringtoneName ?: "Silent"

        // The switch states are set before their listeners are attached, so the initial values do
        // not trigger those listeners.
        binding.switchFirst.isChecked = args.reminderArg.repeatEnabled
        binding.switchSecond.isChecked = args.reminderArg.vibration

        binding.closeButton.setOnClickListener(
            ShareClickListener(
                this, 2
            )
        )
        binding.switchFirst.setOnCheckedChangeListener(RepeatCheckListener(this))
        binding.switchSecond.setOnCheckedChangeListener(AutoStartSwitchListener(this, 1))
        binding.cardProxy.setOnClickListener(ReminderDialogClickListener(this, 2))
        // Opens the ringtone list with TYPE_RINGTONE and the current ringtone name; the selection
        // comes back under the key observed in onStart.
        binding.cardNotifications.setOnClickListener { findNavController().navigate(R.id.showRingtoneListFragment, RingtoneListFragmentArgs(RingtoneManager.TYPE_RINGTONE, args.reminderArg.ringtoneName).toBundle()) }
        binding.cardMiddle.setOnClickListener(DaysDialogClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()
        val currentBackStackEntry = findNavController().currentBackStackEntry
        // onStart runs again when this screen returns from the ringtone list. The hasObservers
        // check keeps a second observer from being added to the same LiveData. The observer is
        // tied to viewLifecycleOwner, so it stops when the view is destroyed.
        currentBackStackEntry?.savedStateHandle?.let { handle ->
            val selectedRingtone = handle.getLiveData<String>("KEY._SELECTED_RINGTONE")
            if (!selectedRingtone.hasObservers()) {
                selectedRingtone.observe(viewLifecycleOwner, RingtoneObserver(this, handle))
            }
        }
    }

    /**
     * Back from the activity saves and leaves, like the back button.
     */
    fun onBackPressed() {
        saveAndNavigateBack()
    }

    fun saveAndNavigateBack() {
        // With no previous entry, the safe call skips storing the result, but popBackStack still
        // runs.
        val previousSavedState = findNavController().previousBackStackEntry?.savedStateHandle
        previousSavedState?.set("KEY._REMINDER_SETTING_RESULT", args.reminderArg)
        findNavController().popBackStack()
    }
}
