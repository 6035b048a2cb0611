/*
 * Lets the user edit one plan's settings by reading the plan and its reminder from navigation
 * arguments, filling switches and labels from them, and handing each control to a listener object
 * built with this fragment. The inline vibration switch and handleDoNotDisturbToggle write
 * straight into args.plan. saveSettings then puts the plan and reminder on the previous back stack
 * entry under "KEY._PLAN_SETTING_RESULT" and pops. Three activity-result launchers carry the
 * ringtone picker, notification policy and image crop round trips to their callback classes. On
 * every resume the Do Not Disturb switch is checked against the system grant, and a reminder
 * result is observed on the current entry.
 */
package co.garnobex.aion.ui.fragment.plan.settings

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import co.garnobex.aion.R
import co.garnobex.aion.model.args.ReturningSettingArg
import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.model.enums.PlanLevel
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.activity.ActivityImageCropper
import co.garnobex.aion.ui.activity.MainActivity
import app.util.AppUtils.isMarshmallowOrLater
import app.ui.base.BaseFragment
import app.ui.base.DialogDismissUncheck
import app.ui.base.NotificationPolicyAction
import app.ui.base.PlanSettingResultListener
import app.ui.base.PermissionTokenCallback
import app.ui.base.PlanImageResultCallback
import app.ui.base.PlanSettingFragmentArgs
import app.ui.base.PlanSettingScrollListener
import app.ui.base.ResultObserver
import app.ui.base.RingtoneResultCallback
import app.ui.base.SettingsCheckedListener
import app.ui.base.SettingsSwitchListener
import app.databinding.SettingsBinding
import app.ui.BackupFileUtils.exportRawSounds as checkPermission
import app.ui.showFragmentToast
import app.imagepicker.openImagePicker
import app.imagepicker.pickAndCropImage
import app.dialog.DialogFactory.createConfirmDialog
import app.dialog.DialogFactory.createInputDialog
import app.dialog.DialogFactory.createRadioListDialog as createListDialog
import com.permissionx.guolindev.PermissionMediator as PermissionRequest
import app.intervalsetting.callbacks.AlertSwitchListener
import app.intervalsetting.callbacks.FragmentToggleListener
import app.intervalsetting.callbacks.MidSessionToggleListener
import app.intervalsetting.callbacks.TenSecondsToggleListener
import app.callback.ButtonClickListener
import app.callback.MenuClickListener
import app.callback.SettingsClickListener
import app.callback.ShareClickListener
import app.ui.listeners.DialogClickListener
import app.ui.listeners.SettingsClickListener2
import app.settings.backup.DaysDialogClickListener
import app.settings.backup.ReminderDialogClickListener
import app.archive.callback.ExtractionCallback
import app.archive.callback.ExtractionListCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import media.Media
import media.callback.MediaCallback
import media.callback.ProgressCallback

@AndroidEntryPoint
class PlanSettingFragment : BaseFragment<SettingsBinding>() {

    /**
     * navArgs reads the fragment's arguments lazily on first access and throws if the fragment was
     * opened without arguments, so args must not be touched before those arguments exist.
     */
    val args: PlanSettingFragmentArgs by navArgs()
    // ViewModel via Hilt
    val viewModel: PlanSettingViewModel by viewModels()

    /**
     * Hilt injects this during onAttach, so the companion helpers and onResume can rely on it once
     * the view exists.
     */
    @Inject
    lateinit var notificationMng: NotificationManager

    @JvmField
    var lastRingtoneTitle: String? = null
    /**
     * Starts at 0 and takes the plan's volume in onViewCreated.
     */
    var selectedIndex = 0

    @JvmField
    var imagePath: String? = null

    @JvmField
    var pendingDoNotDisturb = false

    /**
     * These launchers are registered as property initializers because registerForActivityResult
     * must run before the fragment reaches STARTED. Each result goes to the callback object built
     * with this fragment.
     */
    val ringtonePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RingtoneResultCallback(this)
    )
    val notificationPolicyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PlanSettingResultListener(this)
    )
    val imageCropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PlanImageResultCallback(this)
    )

    override fun getScreenName(): String = "PlanSetting"

    override fun onViewCreated(view: View) {

        // On devices where isMarshmallowOrLater() is false, the notifications card is hidden,
        // because notification policy access does not exist there.
        if (!isMarshmallowOrLater())
            binding.cardNotifications.visibility = View.GONE

        // Hidden for every plan, whatever the plan's data.
        binding.crdReminder.visibility = View.GONE

        // Scroll listener
        binding.scrollView.setOnScrollChangeListener(
            PlanSettingScrollListener(this)
        )

        // Initialize volume from the plan
        selectedIndex = args.plan.volume

        // Initialize image URL
        imagePath = args.plan.image

        // The settings' listeners edit this same plan through the view model.
        viewModel.plan = args.plan

        // Populate UI from plan data
        with(binding) {
            genderText.text = args.plan.name
            // Checked only when the plan's reminder flag is on and the reminder time is neither
            // null nor empty. For example, reminder = true with time "" leaves the switch off.
            switchAutoPlay.isChecked = args.plan.reminder && !(args.reminder.time.isNullOrEmpty())
            switchLocation.isChecked = args.plan.preventScreenLock
            // On older devices the switch keeps its layout default, but its card was hidden above.
            if (isMarshmallowOrLater())
                switchSound.isChecked = args.plan.doNotDisturb

            switchPush.isChecked = args.plan.airPlaneMode
            switchSync.isChecked = args.plan.vibration
            switchDarkMode.isChecked = args.plan.mute
            // The stored level id is turned into a PlanLevel, and that enum constant's name is
            // shown.
            ratingText.text =
                PlanLevel.getLevelWithId(args.plan.level).name
            emailText.text =
                args.plan.keyword
            countText.text =
                args.plan.shortDescription
            bioText.text = args.reminder.time ?: "Tap to select"
            ageText.text = args.plan.name
            subtitleText.text =
                DisplayType.getDisplayByTypeNumber(args.plan.displayType).name
            // Shows the stored volume as a percentage, so a volume of 40 reads "40%".
            cityText.text = "${args.plan.volume}%"
            // A null autoNumbering counts as off. The extra title line is shown only while the
            // switch is on.
            switchEmail.isChecked = args.plan.autoNumbering ?: false
            titleText.visibility = if (switchEmail.isChecked) View.VISIBLE else View.GONE
            // When the finish alert is on (null counts as off), the sound name and its icon become
            // visible and the icon gets back_img_1. When it is off, both are hidden.
            switchVibrate.isChecked = args.plan.finishAlert ?: false
            nameText.text = args.plan.finishAlertSoundName
            nameText.visibility = if (switchVibrate.isChecked) View.VISIBLE else View.GONE
            ivFinishAlertSound.visibility = if (switchVibrate.isChecked) View.VISIBLE else View.GONE
            if (switchVibrate.isChecked)
                ivFinishAlertSound.setImageResource(R.drawable.back_img_1)

            // With a stored image, the add-photo card is hidden and Glide loads the image into
            // profileImage. With a null image, both keep their layout defaults.
            args.plan.image?.let {
                crdAddPhoto.visibility = View.GONE
                Glide.with(requireContext())
                    .load(it)
                    .into(profileImage)
            }

        }

        // Setup button click listeners
        binding.run {
            // Each listener receives this fragment, so it can reach the public members such as
            // args, binding and the companion helpers. The trailing number is passed through
            // unchanged.
            backButton.setOnClickListener(
                SettingsClickListener(this@PlanSettingFragment, 1)
            )
            switchAutoPlay.setOnCheckedChangeListener(
                MidSessionToggleListener(this@PlanSettingFragment, 1)
            )
            switchLocation.setOnCheckedChangeListener(
                TenSecondsToggleListener(this@PlanSettingFragment, 1)
            )
            // The only switch handled inline: it writes the new state into args.plan.vibration,
            // which saveSettings later sends back.
            switchSync.setOnCheckedChangeListener(
                { _, isChecked -> args.plan.vibration = isChecked }
            )
            switchDarkMode.setOnCheckedChangeListener(
                FragmentToggleListener(this@PlanSettingFragment, 1)
            )
            switchVibrate.setOnCheckedChangeListener(
                SettingsSwitchListener(this@PlanSettingFragment, 0)
            )
            switchEmail.setOnCheckedChangeListener(
                SettingsCheckedListener(this@PlanSettingFragment, 0)
            )
            ivFinishAlertSound.setOnClickListener(
                SettingsClickListener2(this@PlanSettingFragment, 2)
            )
            crdAddPhoto.setOnClickListener(
                app.ui.listeners.SettingsClickListener(this@PlanSettingFragment, 2)
            )
            profileImage.setOnClickListener(
                DialogClickListener(this@PlanSettingFragment, 2)
            )
            cardAccount.setOnClickListener(
                app.callback.ActionClickListener(this@PlanSettingFragment, 2)
            )
            cardSupport.setOnClickListener(
                MenuClickListener(this@PlanSettingFragment, 1)
            )
            cardShare.setOnClickListener(
                ShareClickListener(this@PlanSettingFragment, 1)
            )
            cardAbout.setOnClickListener(
                ButtonClickListener(this@PlanSettingFragment, 2)
            )
            crdReminder.setOnClickListener(
                app.settings.backup.ActionClickListener(this@PlanSettingFragment, 2)
            )
            cardLogout.setOnClickListener(
                ReminderDialogClickListener(this@PlanSettingFragment, 1)
            )
            switchSound.setOnCheckedChangeListener(
                AlertSwitchListener(this@PlanSettingFragment, 1)
            )
            cardHelp.setOnClickListener(
                DaysDialogClickListener(this@PlanSettingFragment, 1)
            )
        }
    }

    /**
     * Open system ringtone picker for notification sounds.
     */
    fun pickRingtone(defaultUri: Uri?) {
        // 1) Create the ACTION_RINGTONE_PICKER intent
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            // 2) Filter to notification sounds only
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)

            // 3) Set the dialog title
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")

            // 4) Pre-select the given URI, if any
            if (defaultUri != null)
                // The current tone is preselected only when a URI is given. A null URI opens the
                // picker with nothing preselected.
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, defaultUri)

            // 5) Hide the “Silent” option
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)

            // 6) Show the system default in the picker list
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)

            // 7) Point at the system default notification URI
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                Settings.System.DEFAULT_NOTIFICATION_URI
            )

        }.also {
            // The chosen tone comes back through ringtonePickerLauncher to RingtoneResultCallback,
            // not as a return value.
            ringtonePickerLauncher.launch(it)
        }
    }

    /**
     * Opens the ringtone picker once the permission check passes.
     */
    fun openDefaultRingtonePicker() {
        // The picker opens only from inside the block passed to checkPermission. If that call
        // never runs the block, nothing opens.
        checkPermission(requireContext()) {
            // Passing null means no tone is preselected.
            pickRingtone(null)
        }
    }

    // Launch image pick/crop flow via ImagePicker helper
    fun pickImage() = pickAndCropImage(imageCropLauncher, args.plan.id.toString() + Type.TYPE_PLAN.type)

    /**
     * Runs on every return to the screen, including coming back from the system settings screen.
     */
    override fun onResume() {
        super.onResume()

        // Update switch state based on DND permission
        if (isMarshmallowOrLater() && !notificationMng.isNotificationPolicyAccessGranted)
            // Unchecks the switch when policy access is missing. As with any CompoundButton, the
            // switch's checked-change listener also fires if the state actually flips.
            binding.switchSound.isChecked = false

        // Listen for reminder-setting result from backstack
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.let { handle ->
                val liveData = handle.getLiveData<ReturningSettingArg>("KEY._REMINDER_SETTING_RESULT")
                // Clears earlier observers first, since onResume runs repeatedly. Without this,
                // each resume would stack another ResultObserver and one result would be handled
                // several times.
                liveData.removeObservers(viewLifecycleOwner)
                liveData
                    .observe(
                        /* owner = */ viewLifecycleOwner,
                        /* observer = */ ResultObserver(this, handle, 0)
                    )
            }
    }

    /**
     * Returns the edited plan to the previous back stack entry and pops back.
     */
    fun saveSettings() {
        // 1) Put the result on the previous back stack entry
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.let { handle ->
                val result = ReturningSettingArg(plan = args.plan, reminder = args.reminder)
                // The key must match the one the previous screen reads. If there is no previous
                // entry, no result is stored, but the pop below still happens.
                handle["KEY._PLAN_SETTING_RESULT"] = result
            }

        // 2) Pop the back stack
        findNavController().popBackStack()
    }

    /**
     * System back keeps the edits, as the screen's back button does.
     */
    fun onBackPressed() = saveSettings()

    /**
     * Show the storage permission / backup chooser dialog.
     */
    fun showSettingsDialog() {
        // Every button dismisses the dialog first. OK asks for read and write external storage
        // through PermissionRequest, with the outcome going to PermissionTokenCallback. "Never"
        // stores the never-show flag. The middle button stores the later flag plus the current
        // time in milliseconds as a string.
        createConfirmDialog(
            context = requireContext(),
            title = getString(R.string.allow_do_not_disturb_permission),
            message = getString(R.string.backup_permission_message),
            positiveText = getString(R.string.okay),
            negativeText = getString(R.string.never),
            middleText = getString(R.string.auto_sync_backup),
            positiveCallback = { dialog ->
                dialog.dismiss()
                // Request storage permissions
                PermissionRequest(this)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(PermissionTokenCallback(this))
            },
            negativeCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.is_never_show_sound_dialog, true)
            },
            middleCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.is_later_show_sound_dialog, true)
                viewModel.dataRepository.prefManager.putStringRes(
                    R.string.last_time_show_sound_dialog,
                    System.currentTimeMillis().toString()
                )
            },
            lifecycle = lifecycle
        ).show()
    }

    /**
     * Shows a text input dialog and passes the entered text to [onSave].
     */
    fun showTextInputDialog(title: String?, text: String?, inputType: Int, onSave: ((String) -> Unit)?) {
        // SAVE sends the entered text through TextConfirmListener and DISCARD only dismisses.
        // Passing lifecycle ties the dialog to this fragment's lifecycle.
        createInputDialog(
            requireActivity(),
            title,
            text,
            null,
            R.string.input_hint,
            inputType,
            "SAVE",
            "DISCARD",
            TextConfirmListener(onSave),
            DismissTextDialogAction.DISMISS_ACTION,
            lifecycle = lifecycle
        ).show()
    }

    /**
     * The name's dialog; -1 sets no length limit.
     */
    fun showEditTextDialog(title: String?, text: String?, inputType: Int, onSave: ((String) -> Unit)?) =
        showTextInputDialog(title, text, inputType, onSave)

    /**
     * Shows a single-choice list dialog and passes the selected item to [onSelect].
     */
    fun showListDialog(title: String?, items: Array<String>, selected: Int, onSelect: ((String) -> Unit)?) {
        // The selected index marks the preselected item. Picking an item dismisses the dialog and
        // passes the item's text on.
        createListDialog(
            requireActivity(),
            title,
            items,
            selected,
            ListItemSelectListener(onSelect),
            DismissDialogAction.DISMISS_ACTION,
            lifecycle
        ).show()
    }

    /**
     * Stateless, so one shared instance in the companion serves every list dialog.
     */
    private class DismissDialogAction : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
        companion object {
            val DISMISS_ACTION = DismissDialogAction()
        }
    }

    /**
     * The layout this fragment inflates into its SettingsBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_plan_setting

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun handleDoNotDisturbToggle(fragment: PlanSettingFragment, isChecked: Boolean) {
            fragment.args.plan.doNotDisturb = isChecked
            if (isChecked && !fragment.notificationMng.isNotificationPolicyAccessGranted) {
                createConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(R.string.allow_do_not_disturb_permission),
                    message = fragment.getString(R.string.do_not_disturb_permission_grant),
                    positiveText = fragment.getString(R.string.okay),
                    negativeText = fragment.getString(R.string.cancel),
                    positiveCallback = NotificationPolicyAction(fragment),
                    negativeCallback = DialogDismissUncheck(fragment),
                    lifecycle = fragment.lifecycle
                ).show()
            }
        }

        /**
         * Reports the current grant with a toast and sets the switch to match. Setting the switch
         * fires its checked-change listener whenever the state changes.
         */
        @JvmStatic
        fun refreshDoNotDisturbState(fragment: PlanSettingFragment) {
            if (fragment.notificationMng.isNotificationPolicyAccessGranted) {
                fragment.showFragmentToast(fragment.getString(R.string.do_not_disturb_permission_granted))
                fragment.binding.switchSound.isChecked = true
            } else {
                fragment.showFragmentToast(fragment.getString(R.string.do_not_disturb_permission_denied))
                fragment.binding.switchSound.isChecked = false
            }
        }
    }

    /**
     * Dismisses the dialog first, then calls the callback, if one was given, with the entered
     * text. A null text is passed as "".
     */
    private class TextConfirmListener(
        private val cb: ((String) -> Unit)?
    ) : Function2<Dialog, String?, Unit> {
        override fun invoke(dialog: Dialog, text: String?) {
            dialog.dismiss()
            cb?.invoke(text ?: "")
        }
    }

    /**
     * Ignores the text and only dismisses. Like DismissDialogAction, it is stateless and shared
     * through its companion instance.
     */
    private class DismissTextDialogAction : Function2<Dialog, String?, Unit> {
        override fun invoke(dialog: Dialog, text: String?) {
            dialog.dismiss()
        }
        companion object {
            val DISMISS_ACTION = DismissTextDialogAction()
        }
    }

    /**
     * Dismisses the dialog first, then hands the chosen item's text to the callback, if there is
     * one.
     */
    private class ListItemSelectListener(
        private val cb: ((String) -> Unit)?
    ) : Function2<Dialog, String, Unit> {
        override fun invoke(dialog: Dialog, selectedText: String) {
            dialog.dismiss()
            cb?.invoke(selectedText)
        }
    }

}
