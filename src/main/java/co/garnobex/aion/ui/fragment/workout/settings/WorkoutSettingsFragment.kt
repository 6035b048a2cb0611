package co.garnobex.aion.ui.fragment.workout.settings

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callback.MultiCallback
import app.callback.OptionClickListener
import app.callback.VersionCheckCallback
import app.databinding.SettingsScreenBinding3
import app.dialog.DialogFactory.createConfirmDialog
import app.dialog.DialogFactory.createInputDialog
import app.intervalsetting.callbacks.CallbackDispatcher
import app.intervalsetting.callbacks.ClickActionListener
import app.nav.CallbackAdapter
import app.reminder.MultiCheckChangeListener
import app.reminder.WeekdayCheckListener
import app.ui.base.SettingsSwitchListener
import app.ui.core.CoreViewModel
import app.ui.exportRawSounds
import app.ui.listeners.ReminderClickListener
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.SettingsClickListener2
import app.ui.showFragmentToast
import app.util.AppUtils.isMarshmallowOrLater
import app.workout.settings.DialogTextSelectionListener
import app.workout.settings.DisableSwitchOnDismissAction
import app.workout.settings.FinishAlertCheckedListener
import app.workout.settings.HiltWorkoutSettingsFragment
import app.workout.settings.MuteCheckedListener
import app.workout.settings.OpenNotificationPolicySettingsAction
import app.workout.settings.PickImageClickListener
import app.workout.settings.ReminderObserver
import app.workout.settings.ScreenModeClickListener
import app.workout.settings.SettingsActionClickListener
import app.workout.settings.VibrationCheckedListener
import app.workout.settings.WorkoutSettingsFragmentArgs
import co.garnobex.aion.R
import co.garnobex.aion.model.args.ReturningSettingArg
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.model.enums.Type
import app.imagepicker.pickAndCropImage
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings of one workout: name, short description, image, reminder, volume, display type,
 * finish alert and its sound, screen lock, do-not-disturb, airplane mode, vibration and mute.
 * Edits go straight into args.workoutArg; leaving the screen hands it back with the reminder under
 * KEY._WORKOUT_SETTING_RESULT.
 */
@AndroidEntryPoint
class WorkoutSettingsFragment : HiltWorkoutSettingsFragment<SettingsScreenBinding3>() {

    val args: WorkoutSettingsFragmentArgs by navArgs()
    val viewModel: WorkoutSettingFragmentViewModel by viewModels()

    /**
     * The listeners that check stored prefs reach the view model under these names.
     */
    val settings: WorkoutSettingsFragmentArgs
        get() = args
    val sharedViewModel: WorkoutSettingFragmentViewModel
        get() = viewModel

    @Inject
    lateinit var notificationManager: NotificationManager

    /** Starting value of the volume dialog, kept in step with the workout's volume. */
    @JvmField
    var sliderValue = 0
    var appbarTitleShown = false

    /** Tag of the row whose sound is being picked. */
    @JvmField
    var selectedTone: String? = null

    /** Path of the cropped image saved for this workout. */
    @JvmField
    var imagePath: String? = null

    /**
     * Registered as property initializers: an activity-result launcher must be registered before
     * the fragment reaches STARTED.
     */
    val ringtonePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VersionCheckCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )
    val notificationPolicyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(this, 2) as ActivityResultCallback<ActivityResult>
    )
    val imageCropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 1) as ActivityResultCallback<ActivityResult>
    )

    override fun getLayoutId(): Int = R.layout.fragment_workout_setting

    override fun getScreenName(): String = "WorkoutSetting"

    /**
     * Widget state is set before any listener is attached, so setting isChecked here cannot run
     * the toggle handlers.
     */
    override fun onViewCreated(view: View) {
        viewModel.workoutSettings = args.workoutArg
        viewModel.reminder = args.reminderArg
        sliderValue = args.workoutArg.volume
        imagePath = args.workoutArg.image

        if (!isMarshmallowOrLater())
            binding.cardSection4.visibility = View.GONE

        with(binding) {
            textView3.text = args.workoutArg.name
            textView4.text = args.workoutArg.name
            textView8.text = args.workoutArg.shortDescription
            textView5.text = args.reminderArg.time ?: "Tap to select"
            switch6.isChecked = args.workoutArg.reminder && !(args.reminderArg.time.isNullOrEmpty())
            textView9.text = "${args.workoutArg.volume}%"
            textView1.text = DisplayType.getDisplayByTypeNumber(args.workoutArg.displayType).name
            switch3.isChecked = args.workoutArg.finishAlert ?: false
            textView2.text = args.workoutArg.finishAlertSoundName
            textView2.visibility = if (switch3.isChecked) View.VISIBLE else View.GONE
            headerImage.visibility = if (switch3.isChecked) View.VISIBLE else View.GONE
            if (switch3.isChecked)
                headerImage.setImageResource(R.drawable.ic_music_blue)
            switch5.isChecked = args.workoutArg.preventScreenLock
            if (isMarshmallowOrLater())
                switch2.isChecked = args.workoutArg.doNotDisturb
            switch1.isChecked = args.workoutArg.airPlaneMode
            switch7.isChecked = args.workoutArg.vibration
            switch4.isChecked = args.workoutArg.mute
            args.workoutArg.image?.let {
                cardSection1.visibility = View.GONE
                Glide.with(requireContext())
                    .load(it)
                    .into(avatarImage)
            }
        }

        binding.run {
            backButton.setOnClickListener(SettingsActionClickListener(this@WorkoutSettingsFragment))
            cardSection7.setOnClickListener(SettingsClickListener2(this@WorkoutSettingsFragment, 3))
            cardSection10.setOnClickListener(ClickActionListener(this@WorkoutSettingsFragment, 1))
            cardSection9.setOnClickListener(ReminderClickListener(this@WorkoutSettingsFragment, 2))
            switch6.setOnCheckedChangeListener(WeekdayCheckListener(this@WorkoutSettingsFragment, 1))
            cardSection12.setOnClickListener(SettingsClickListener(this@WorkoutSettingsFragment, 3))
            cardSection3.setOnClickListener(ScreenModeClickListener(this@WorkoutSettingsFragment))
            switch3.setOnCheckedChangeListener(FinishAlertCheckedListener(this@WorkoutSettingsFragment))
            headerImage.setOnClickListener(OptionClickListener(this@WorkoutSettingsFragment, 2))
            cardSection1.setOnClickListener(PickImageClickListener(this@WorkoutSettingsFragment))
            avatarImage.setOnClickListener(PickImageClickListener(this@WorkoutSettingsFragment))
            switch5.setOnCheckedChangeListener(MultiCheckChangeListener(this@WorkoutSettingsFragment, 1))
            switch2.setOnCheckedChangeListener(SettingsSwitchListener(this@WorkoutSettingsFragment, 2))
            switch7.setOnCheckedChangeListener(VibrationCheckedListener(this@WorkoutSettingsFragment))
            switch4.setOnCheckedChangeListener(MuteCheckedListener(this@WorkoutSettingsFragment))
        }
    }

    /**
     * Access to the notification policy can be withdrawn in system settings meanwhile, so the
     * do-not-disturb switch is turned off on every resume without it.
     */
    override fun onResume() {
        super.onResume()

        if (isMarshmallowOrLater() && !notificationManager.isNotificationPolicyAccessGranted)
            binding.switch2.isChecked = false

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.let { handle ->
                val reminderResult = handle.getLiveData<Reminder>("KEY._REMINDER_SETTING_RESULT")
                if (!reminderResult.hasObservers())
                    reminderResult.observe(viewLifecycleOwner, ReminderObserver(this, handle))
            }
    }

    fun getImageHandler(): CoreViewModel = viewModel

    /**
     * Picks an image of at most 1 MB and crops it; the crop comes back to imageCropLauncher, which
     * stores it with the workout.
     */
    fun pickImage() = pickAndCropImage(imageCropLauncher, args.workoutArg.id + Type.TYPE_WORKOUT.type)

    /**
     * Opens the system ringtone picker on notification sounds, without "Silent".
     */
    fun pickRingtone(defaultUri: Uri?) {
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
            if (defaultUri != null)
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, defaultUri)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                Settings.System.DEFAULT_NOTIFICATION_URI
            )
        }.also {
            ringtonePickerLauncher.launch(it)
        }
    }

    /**
     * Exports the bundled tones to the app's "Aion" folder, then opens the picker with no tone
     * preselected.
     */
    fun copyDefaultTones() {
        requireContext().exportRawSounds { pickRingtone(null) }
    }

    /**
     * Asks whether the bundled tones may be stored. Okay requests the storage permissions; Never
     * stops asking; Not now asks again after 24 hours.
     */
    fun requestStoragePermission() {
        createConfirmDialog(
            context = requireContext(),
            title = getString(R.string.storage_permission_dialog_title),
            message = getString(R.string.storage_permission_dialog_message),
            positiveText = getString(R.string.okay),
            negativeText = getString(R.string.never),
            middleText = getString(R.string.not_now),
            positiveCallback = { dialog ->
                dialog.dismiss()
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(CallbackAdapter(this, 1))
            },
            negativeCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.is_never_show_sound_dialog, true)
                pickRingtone(null)
            },
            middleCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.is_later_show_sound_dialog, true)
                viewModel.dataRepository.prefManager.putStringRes(
                    R.string.last_time_show_sound_dialog,
                    System.currentTimeMillis().toString()
                )
                pickRingtone(null)
            },
            lifecycle = lifecycle
        ).show()
    }

    fun onPermissionsGranted() {
        copyDefaultTones()
    }

    /**
     * Without the storage permissions the picker still offers the system's sounds.
     */
    fun onPermissionsDenied(deniedList: List<String>?) {
        pickRingtone(null)
    }

    /**
     * A text dialog of at most maxLength characters; the entered text goes to onSave.
     */
    fun showEditTextDialog(title: String?, text: String?, maxLength: Int, onSave: ((String) -> Unit)?) {
        createInputDialog(
            activity = requireActivity(),
            title = title,
            initialText = text,
            hintRes = R.string.input_hint,
            maxLength = maxLength,
            positiveText = "SAVE",
            negativeText = "DISCARD",
            positiveCallback = DialogTextSelectionListener(onSave),
            negativeCallback = { dialog, _ -> dialog.dismiss() },
            lifecycle = lifecycle
        ).show()
    }

    fun showTextEditDialog(title: String?, text: String?, maxLength: Int, onSave: ((String) -> Unit)?) {
        showEditTextDialog(title, text, maxLength, onSave)
    }

    fun onSettingsActionClick() {
        returnResultAndPop()
    }

    fun onBackPressed() {
        returnResultAndPop()
    }

    /**
     * Hands the edited workout and its reminder to the workout screen, then leaves.
     */
    fun returnResultAndPop() {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.let { handle ->
                handle["KEY._WORKOUT_SETTING_RESULT"] =
                    ReturningSettingArg(workout = args.workoutArg, reminder = viewModel.reminder)
            }
        findNavController().popBackStack()
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_POSITION = 0
        const val INITIAL_VALUE = 0
        const val INIT_MARKER = 0

        /**
         * The workout records the choice at once; without notification policy access the user is
         * asked to grant it, and declining turns the switch back off.
         */
        @JvmStatic
        fun onSwitchChanged(fragment: WorkoutSettingsFragment, isChecked: Boolean) {
            fragment.args.workoutArg.doNotDisturb = isChecked
            if (isChecked && !fragment.notificationManager.isNotificationPolicyAccessGranted) {
                createConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(R.string.allow_do_not_disturb_permission),
                    message = fragment.getString(R.string.do_not_disturb_permission_grant),
                    positiveText = fragment.getString(R.string.okay),
                    negativeText = fragment.getString(R.string.cancel),
                    positiveCallback = OpenNotificationPolicySettingsAction(fragment),
                    negativeCallback = DisableSwitchOnDismissAction(fragment),
                    lifecycle = fragment.lifecycle
                ).show()
            }
        }

        /**
         * Back from the notification policy settings: the switch follows the access actually
         * granted.
         */
        @JvmStatic
        fun handleResult(fragment: WorkoutSettingsFragment) {
            if (fragment.notificationManager.isNotificationPolicyAccessGranted) {
                fragment.showFragmentToast(fragment.getString(R.string.do_not_disturb_permission_granted))
                fragment.binding.switch2.isChecked = true
            } else {
                fragment.showFragmentToast(fragment.getString(R.string.do_not_disturb_permission_denied))
                fragment.binding.switch2.isChecked = false
            }
        }
    }
}
