/*
 * Backs the screen that edits one interval of a workout, which arrives through navigation
 * arguments. onViewCreated fills every card, switch and label from that interval, then attaches
 * listener objects that each receive the fragment. When the screen closes, the interval goes back
 * to the previous screen through its saved state. Tone picking opens the system ringtone picker;
 * before Android 10 it first makes sure the bundled sounds are exported and storage permission is
 * handled. The fragment also builds the hours, minutes and seconds picker dialog that the
 * listeners open.
 */
package co.garnobex.aion.ui.fragment.intervalSetting

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.callback.MultiCallback
import callback.RingtoneSelectClickListener
import app.callback.OptionClickListener as StartAlertSoundClickListener

import clicks.PeriodicAlertSoundClickListener
import app.callback.MultiClickListener as SoundAlternativeClickListener

import co.garnobex.aion.R
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.util.DialogLifeCycleObserver

import app.databinding.IntervalSettingBinding
import app.databinding.PickerTripleBinding

import app.dialog.DialogFactory

import app.intervalsetting.callbacks.AlertSwitchListener
import app.intervalsetting.callbacks.AutoStartSwitchListener
import app.intervalsetting.callbacks.BaseHiltFragment
import app.intervalsetting.callbacks.CallbackDispatcher
import app.intervalsetting.callbacks.ColorPickerClickListener
import app.intervalsetting.callbacks.DialogDismissCallback
import app.intervalsetting.callbacks.DismissCallbackListener
import app.intervalsetting.callbacks.FragmentToggleListener
import app.intervalsetting.callbacks.IntervalNameClickListener
import app.intervalsetting.callbacks.IntervalSettingClickListener
import app.intervalsetting.callbacks.IntervalSettingFragmentArgs
import app.intervalsetting.callbacks.ClickNavigationListener as MidSessionSoundClickListener
import app.intervalsetting.callbacks.MidSessionToggleListener
import app.intervalsetting.callbacks.PeriodicAlertListener
import app.intervalsetting.callbacks.ClickActionListener as RepsAlertSoundClickListener
import app.intervalsetting.callbacks.ResultCallbackListener
import app.intervalsetting.callbacks.SettingSwitchListener
import app.intervalsetting.callbacks.StartAlertListener
import app.intervalsetting.callbacks.TenSecondsToggleListener
import app.intervalsetting.callbacks.TimeSelectionDialogCallback

import java.io.File

import kotlin.jvm.internal.Ref

import app.ui.listeners.DialogClickListener as DialogButtonClickListener
import app.ui.listeners.SettingsClickListener as FinishingAlertSoundClickListener
import app.ui.listeners.ReminderClickListener as TenSecondsRemainedClickListener
import app.ui.listeners.SettingsClickListener2 as TenSecondsRemainedSoundClickListener
import app.ui.listeners.TtsInstallClickListener

import com.permissionx.guolindev.PermissionX

import app.ui.AlarmHelper
import app.ui.BackupFileUtils
import app.ui.DialogObserverRemover2
import app.ui.RequiredDialogActionListener
import app.ui.TimeDefaultsCallback
import app.ui.TimeDefaultsCallbackAlt
import app.ui.TimeDefaultsCallbackCopy
import app.ui.TimePickerConfirmClick
import app.ui.ViewUtils

import app.util.AppUtils

/**
 * The switches, sound icons and cards edit the interval held in args, which returnIntervalResult
 * later hands back unchanged as an object reference.
 */
class IntervalSettingFragment : BaseHiltFragment<IntervalSettingBinding>() {

    val viewModel: IntervalSettingFragmentViewModel by viewModels()
    val args: IntervalSettingFragmentArgs by navArgs()

    @JvmField
    var selectedTone: String? = null

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * run while the fragment is being created, before it is started. Picker results go to
     * MultiCallback.
     */
    val ringtonePicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AlarmHelper

    @JvmField
    var isPendingRingtone: Boolean = false

    /**
     * The listeners that store a picked sound reach the arguments under this name.
     */
    val settings: IntervalSettingFragmentArgs
        get() = args

    /**
     * Opens the system picker for notification sounds. The silent entry is hidden, and the default
     * entry points at the system default notification sound.
     */
    fun launchRingtonePicker(existingTone: Uri?) {
        val intent: Intent

        intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)

        intent.apply {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
            // The current tone is preselected only when a URI is given; with null the picker opens
            // with nothing marked.
            existingTone?.let { uri -> putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri) }
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                Settings.System.DEFAULT_NOTIFICATION_URI
            )
        }

        ringtonePicker.launch(intent)
    }

    /**
     * On Android 10 (Q) or later the picker opens at once. Older versions first look for sounds already
     * exported into the app's external "Aion" folder. If the folder is missing or empty,
     * listFiles() returns null and the empty array is used instead.
     */
    fun pickRingtone(existingTone: Uri?) {
        if (AppUtils.isQOrLater()) {
            launchRingtonePicker(existingTone)
        } else {

            // If getExternalFilesDir returns null, the path becomes "null/Aion", which also lists
            // to null and falls back to the empty array.
            val soundFiles = File("${requireContext().getExternalFilesDir(null)?.absolutePath}/Aion").listFiles() ?: arrayOf<File>()

            if (soundFiles.isNotEmpty()) {
                launchRingtonePicker(existingTone)
            } else if (AppUtils.isMarshmallowOrLater()) {
                // When both storage permissions are already granted, the export runs and then the
                // picker opens. Note that this path passes no preselected tone.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission()
                } else if (viewModel.dataRepository.prefManager.getBooleanRes(R.string.storage_permission_given, false)) {
                    launchRingtonePicker(existingTone)
                } else if (viewModel.dataRepository.prefManager.getBooleanRes(R.string.show_storage_permission_dialog, false)) {
                    val updatedAt = viewModel.dataRepository.prefManager.getStringRes(R.string.permission_updated_at, "0")!!
                    val newTime = System.currentTimeMillis()
                    // ask again once 24 hours have passed since "not now"
                    if (newTime > updatedAt.toLong() + 86400000L) {
                        showStoragePermissionDialog()
                    } else {
                        launchRingtonePicker(existingTone)
                    }
                } else {
                    showStoragePermissionDialog()
                }
            } else {
                requestStoragePermission()
            }
        }
    }

    /**
     * Exports the app's raw sounds and, in the completion callback, opens the picker with no tone
     * preselected.
     */
    fun requestStoragePermission() {
        BackupFileUtils.exportRawSounds(requireContext()) { launchRingtonePicker(null) }
    }

    /**
     * The dialog has three choices: OK asks for both storage permissions through PermissionX and
     * passes the outcome to ResultCallbackListener; Never stores storage_permission_given; Not now
     * stores show_storage_permission_dialog with the current time. Passing the fragment lifecycle
     * ties the dialog to this screen.
     */
    fun showStoragePermissionDialog() {
        DialogFactory.createConfirmDialog(
            requireContext(),
            getString(R.string.storage_permission_dialog_title),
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
                    .request(ResultCallbackListener(this))
            },
            negativeCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.storage_permission_given, true)
            },
            middleCallback = { dialog ->
                dialog.dismiss()
                viewModel.dataRepository.prefManager.putBooleanRes(R.string.show_storage_permission_dialog, true)
                viewModel
                    .dataRepository
                    .prefManager
                    .putStringRes(R.string.permission_updated_at, System.currentTimeMillis().toString())
            },
            lifecycle = this.lifecycle
        ).show()
    }

    /**
     * Only the largest non-zero unit is shown. For example, h=0, m=1, s=30 gives "1m to finish
     * alert", and all zeros give "0s to finish alert".
     */
    fun updateFinishLabel(h: Int, m: Int, s: Int) {
        val floatingLabel =
            if (h > 0) {
                h.toString() + "h"
            } else if (m > 0) {
                m.toString() + "m"
            } else {
                s.toString() + "s"
            }

        binding.txtFinishAlertSummary.text =
            "$floatingLabel to finish alert"
    }

    /**
     * The order matters: the whole state is set first, and the change listeners are attached at
     * the end. Because of that, the isChecked assignments here, including the forced-off switches
     * for a parent repeat below 2, do not fire any listener.
     */
    override fun onViewCreated(view: View) {

        binding.txtTitle.text = args.interval.name

        // The type must be set, or the !! throws. Each known type selects one view-model array of
        // string resource ids; an unknown type gives null.
        val type = args.interval.type!!
        val intervals: Array<Int>? =
            when {
                type == IntervalEnum.WARMUP.intervalName ->
                    viewModel.compactIntervals.value
                type == IntervalEnum.ROUND.intervalName ->
                    viewModel.shortIntervals.value
                type == IntervalEnum.WORK.intervalName ->
                    viewModel.fullIntervals.value
                type == IntervalEnum.REST.intervalName ->
                    viewModel.extendedIntervals.value
                type == IntervalEnum.PREPARATION.intervalName ->
                    viewModel.alternateIntervals.value
                type == IntervalEnum.COOL_DOWN.intervalName ->
                    viewModel.defaultIntervals.value
                else -> null
            }

        // cards are tagged with the string of the interval setting they belong to
        for (i in 0 until binding.intervalCardContainer.childCount) {
            val view = binding.intervalCardContainer.getChildAt(i)

            if (view is CardView) {
                ViewUtils.setVisibilityState(
                    view,
                    intervals?.any { getString(it) == view.tag } ?: false,
                    false
                )
            }
        }

        // The ten-seconds card is visible only when its tag matched above. Its time is split on
        // ":" into hours, minutes and seconds for the summary label.
        if (binding.crdTenSecondsRemainedAlert.visibility == View.VISIBLE) {
            val duration = AppUtils.formatDuration(args.interval.tenSecondsRemainedTime!!, null)
            val strArr = duration.trim().split(":").toTypedArray()
            var h = 0
            var m = 0
            var s = 0
            // Three or more parts are read as h:m:s, and two parts as m:s. Any other count leaves
            // all three at 0. For example, "01:05" gives m=1 and s=5, so the label reads "1m".
            if (strArr.size > 2) {
                h = strArr[0].toInt()
                m = strArr[1].toInt()
                s = strArr[2].toInt()
            }
            if (strArr.size == 2) {
                m = strArr[0].toInt()
                s = strArr[1].toInt()
            }
            updateFinishLabel(h, m, s)
        }

        binding.scrollView.setOnScrollChangeListener(
            CallbackDispatcher(
                this, 0
            )
        )

        binding.txtName.text = args.interval.name
        binding.txtDuration.text =
            AppUtils.formatDuration(args.interval.duration, null)

        binding.swAutoStart.isChecked = args.interval.autoStart
        binding.swStartAlert.isChecked = args.interval.startAlert

        // Start alert type 0 means spoken text. Any other type shows the stored sound name.
        binding.txtStartAlert.text =
            if (args.interval.startAlertType == 0) {
                "Speech"
            } else {
                args.interval.startAlertSoundName
            }

        binding.txtStartAlert.visibility =
            if (binding.swStartAlert.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // This type-only visibility is replaced below by setIconVisible, which also requires the
        // start alert switch to be on.
        binding.ivStartAlertSound.visibility =
            if (args.interval.startAlertType != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // A sum of 0 reps disables the reps switch and greys its labels, but the stored repsAlert
        // value is still shown as its checked state.
        val isReps = args.sumOfExerciseReps != 0

        binding.repsSection.isEnabled = isReps
        binding.txtRepsAlert.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (isReps) co.garnobex.aion.R.color.colorPrimaryDark else co.garnobex.aion.R.color.disenabled
        ))
        binding.txtRepsLabel.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (isReps) co.garnobex.aion.R.color.text_color_primary_variant else co.garnobex.aion.R.color.disable_text
        ))

        binding.swRepsAlert.isEnabled = isReps
        binding.swRepsAlert.isChecked = args.interval.repsAlert

        binding.txtRepsAlert.text = args.interval.repsAlertSoundName
        binding.txtRepsAlert.visibility =
            if (binding.swRepsAlert.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.swPeriodicAlert.isChecked =
            args.interval.periodicAlertEnabled
        binding.txtPeriodicAlert.text =
            "${AppUtils.formatDuration(args.interval.periodicAlert, null)}, ${args.interval.periodicAlertSoundName}"
        binding.txtPeriodicAlert.visibility =
            if (binding.swPeriodicAlert.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.swMidSessionAlert.isChecked = args.interval.midAlert
        binding.txtMidAlert.text =
            args.interval.midAlertSoundName

        binding.txtMidAlert.visibility =
            if (binding.swMidSessionAlert.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.swTenSecondsRemained.isChecked =
            args.interval.tenSecondsRemained
        binding.txtTenSecondsRemained.text =
            "${AppUtils.formatDuration(args.interval.tenSecondsRemainedTime!!, null)}, ${args.interval.tenSecondsRemainedSoundName}"

        binding.txtTenSecondsRemained.visibility =
            if (binding.swTenSecondsRemained.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.swFinishingAlert.isChecked =
            args.interval.finishingAlert

        binding.txtFinishingAlert.text =
            args.interval.finishingAlertSoundName

        binding.txtFinishingAlert.visibility =
            if (binding.swFinishingAlert.isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.swIgnoreLast.isChecked = args.interval.ignoreLast
        binding.txtRepeat.text = args.interval.repeat.toString()

        // An unknown color id gives an empty color array to the gradient helper.
        ViewUtils.setGradientImage(
            binding.imgBackgroundColor,
            IntervalColor.getColorById(args.interval.color)?.colorArray ?: intArrayOf(),
            GradientDrawable.Orientation.TOP_BOTTOM
        )

        val parentRepeat = args.parentLoopRepeat

        // With a parent loop that repeats fewer than 2 times, both repeat buttons are disabled and
        // ignore-last and skip-last are forced off and locked.
        if (parentRepeat < 2) {
            binding.btnRepeatIncrease.isEnabled = false
            binding.txtRepeatLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    co.garnobex.aion.R.color.disable_text
                )
            )

            binding.swIgnoreLast.isChecked = false
            binding.swIgnoreLast.isEnabled = false
            binding.btnRepeatDecrease.isEnabled = false
            binding.txtIgnoreLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    co.garnobex.aion.R.color.disable_text
                )
            )

            binding.swSkipLast.isChecked = false
            binding.swSkipLast.isEnabled = false
        }

        // Each sound icon follows its own switch. The start alert icon additionally needs a
        // non-speech alert type.
        setIconVisible(
            binding.ivMidSessionSound,
            binding.swMidSessionAlert.isChecked
        )
        setIconVisible(
            binding.ivRepsAlertSound,
            binding.swRepsAlert.isChecked
        )
        setIconVisible(
            binding.ivStartAlertSound,
            binding.swStartAlert.isChecked &&
                args.interval.startAlertType != 0
        )
        setIconVisible(
            binding.ivFinishingAlertSound,
            binding.swFinishingAlert.isChecked
        )
        setIconVisible(
            binding.ivPeriodicAlertSound,
            binding.swPeriodicAlert.isChecked
        )

        setIconVisible(
            binding.ivTenSecondsRemainedSound,
            binding.swTenSecondsRemained.isChecked
        )

        // Every listener receives the fragment itself. The integer passed to some of them is
        // forwarded exactly as written.
        binding.btnIntervalSetting.setOnClickListener(
            IntervalSettingClickListener(
                this
            )
        )
        binding.btnTts.setOnClickListener(
            TtsInstallClickListener(
                this, 1
            )
        )
        binding.btnIntervalName.setOnClickListener(
            IntervalNameClickListener(
                this
            )
        )
        binding.btnColorPicker.setOnClickListener(
            ColorPickerClickListener(
                this
            )
        )

        binding.btnRingtoneSelect.setOnClickListener(
            RingtoneSelectClickListener(
                this, 1
            )
        )

        binding.ivStartAlertSound.setOnClickListener(
            StartAlertSoundClickListener(
                this, 1
            )
        )

        binding.ivRepsAlertSound.setOnClickListener(
            RepsAlertSoundClickListener(
                this, 0
            )
        )

        binding.btnSoundAlt.setOnClickListener(
            SoundAlternativeClickListener(
                this, 1
            )
        )
        binding.ivPeriodicAlertSound.setOnClickListener(
            PeriodicAlertSoundClickListener(
                this, 1
            )
        )

        binding.ivMidSessionSound.setOnClickListener(
            MidSessionSoundClickListener(
                this, 0
            )
        )

        binding.crdTenSecondsRemainedAlert.setOnClickListener(
            TenSecondsRemainedClickListener(
                this, 1
            )
        )

        binding.ivTenSecondsRemainedSound.setOnClickListener(
            TenSecondsRemainedSoundClickListener(
                this, 1
            )
        )

        binding.ivFinishingAlertSound.setOnClickListener(
            FinishingAlertSoundClickListener(
                this, 1
            )
        )

        binding.btnDialog.setOnClickListener(
            DialogButtonClickListener(
                this, 1
            )
        )

        binding.swAutoStart.setOnCheckedChangeListener(
            AutoStartSwitchListener(
                this, 0
            )
        )
        binding.swStartAlert.setOnCheckedChangeListener(
            StartAlertListener(
                this
            )
        )
        binding.swRepsAlert.setOnCheckedChangeListener(
            AlertSwitchListener(
                this, 0
            )
        )
        binding.swPeriodicAlert.setOnCheckedChangeListener(
            PeriodicAlertListener(
                this
            )
        )
        binding.swMidSessionAlert.setOnCheckedChangeListener(
            MidSessionToggleListener(
                this, 0
            )
        )
        binding.swTenSecondsRemained.setOnCheckedChangeListener(
            TenSecondsToggleListener(
                this, 0
            )
        )
        binding.swFinishingAlert.setOnCheckedChangeListener(
            SettingSwitchListener(
                this, 0
            )
        )
        binding.swIgnoreLast.setOnCheckedChangeListener(
            FragmentToggleListener(
                this, 0
            )
        )
    }

    /**
     * When the icon is shown, its image is reset to ic_more. When hidden, the image is left as it
     * was.
     */
    fun setIconVisible(img: ImageView, state: Boolean) {
        img.visibility = if (state) View.VISIBLE else View.GONE
        if (state) {
            img.setImageResource(co.garnobex.aion.R.drawable.ic_more)
        }
    }

    /**
     * Back keeps the edits, as the back button does.
     */
    fun onBackPressed() {
        returnIntervalResult()
    }

    /**
     * The result is stored before popping, while the previous entry is still reachable. With no
     * previous entry nothing is stored, but the screen still pops.
     */
    fun returnIntervalResult() {
        findNavController()
            .previousBackStackEntry?.savedStateHandle?.set("KEY._INTERVAL_SETTING_RESULT", args.interval)
        findNavController().popBackStack()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interval_setting
    }

    override fun getScreenName(): String {
        return "IntervalSetting"
    }

    /**
     * Shows a three-wheel time picker in a plain dialog with a transparent background. Save
     * reports the chosen values to onPositiveClick through TimeSelectionDialogCallback, and
     * Discard goes through the onDismiss wrapper.
     */
    fun showIntervalDialog(
        title: String?,
        time: String,
        includeSeconds: Boolean = false,
        onDismiss: (() -> Unit)? = null,
        onPositiveClick: ((Int, Int, Int) -> Unit)? = null
    ) {
        val context = requireActivity()
        val positiveClickListener = TimeSelectionDialogCallback(onPositiveClick)
        val dismissListener = DialogDismissCallback(onDismiss)

        val lifecycle = this.lifecycle

        val dialog = Dialog(context, R.style.MaterialDialogSheet).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.25f)
            setCancelable(true)
        }

        val binding = PickerTripleBinding.inflate(LayoutInflater.from(context), null, false)

        // selected hours, minutes and seconds, shared with the picker listeners
        val h = Ref.IntRef().apply { element = -1 }
        val m = Ref.IntRef().apply { element = -1 }
        val s = Ref.IntRef().apply { element = -1 }

        title?.let { binding.titleThree.text = it }

        // A three-part time fills all three wheels. Any other split puts its first two parts into
        // the minute and second wheels. For example, "02:30" sets pickerTwo to 2 and pickerThree
        // to 30.
        if (time.isNotEmpty()) {
            try {
                val v = time.trim().split(":")
                if (v.size == 3) {
                    binding.pickerOne.value = v[0].toInt()
                    binding.pickerTwo.value = v[1].toInt()
                    binding.pickerThree.value = v[2].toInt()
                } else {
                    binding.pickerTwo.value = v[0].toInt()
                    binding.pickerThree.value = v[1].toInt()
                }
                h.element = binding.pickerOne.value
                m.element = binding.pickerTwo.value
                s.element = binding.pickerThree.value
            } catch (e: Exception) {
            }
        }

        // The observer is added to the fragment lifecycle here, and the dismiss listener below
        // hands both of them to DialogObserverRemover2.
        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        binding.txtPositive.text = "SAVE"
        binding.labelOne.text = "DISCARD"

        // This runs once with the parsed values before any wheel is scrolled. Each wheel's scroll
        // listener then receives the same refs, context and includeSeconds flag, so all of them
        // work on shared state.
        DialogFactory.updatePositiveButton(binding, h, m, s, context, includeSeconds)

        binding.pickerThree.setOnScrollListener(
            TimeDefaultsCallback(binding, h, m, s, context, includeSeconds))

        binding.pickerOne.setOnScrollListener(
            TimeDefaultsCallbackCopy(binding, h, m, s, context, includeSeconds))
        binding.pickerTwo.setOnScrollListener(
            TimeDefaultsCallbackAlt(binding, h, m, s, context, includeSeconds))

        binding.txtPositive.setOnClickListener(
            TimePickerConfirmClick(positiveClickListener, dialog, binding))
        binding.labelOne.setOnClickListener(
            RequiredDialogActionListener(dismissListener, dialog))

        dialog.setContentView(binding.root)
        dialog.show()
        // On dismiss, the observer is handed off first, and then the caller's onDismiss is passed
        // to DismissCallbackListener.
        dialog.setOnDismissListener { d ->
            DialogObserverRemover2(lifecycle, observer).onDismiss(d)
            DismissCallbackListener(onDismiss).onDismiss(d)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val INIT_MARKER = 0

        /**
         * showIntervalDialog for the Java listeners: each set bit of defaults gives that parameter
         * its default (4 includeSeconds, 8 onDismiss, 16 onPositiveClick).
         */
        @JvmStatic
        fun showIntervalDialog(
            fragment: IntervalSettingFragment,
            title: String?,
            time: String,
            includeSeconds: Boolean,
            onDismiss: (() -> Unit)?,
            onPositiveClick: ((Int, Int, Int) -> Unit)?,
            defaults: Int
        ) {
            // Only the bits 4, 8 and 16 are checked; title and time are always passed through. For
            // example, defaults = 12 forces includeSeconds to false and onDismiss to null, but
            // keeps onPositiveClick.
            fragment.showIntervalDialog(
                title,
                time,
                if (defaults and 4 != 0) false else includeSeconds,
                if (defaults and 8 != 0) null else onDismiss,
                if (defaults and 16 != 0) null else onPositiveClick
            )
        }
    }
}
