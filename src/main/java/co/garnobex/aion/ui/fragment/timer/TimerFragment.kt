/*
 * Drives a workout timer screen: a ViewPager of workout pages, a bottom sheet whose RecyclerView
 * lists intervals, and a foreground TimerService that is started and stopped through intents.
 * onViewCreated registers observers on the view model's LiveData and on TimerService.timerState,
 * wires the bottom sheet behavior to sheetCallback, and stores the window's current brightness in
 * preferences for onPause to restore. On the view model's first run it picks a path from
 * navArgs.mode: init a running workout, load workouts for preview, or start a single workout,
 * stopping any running service first in the last two. Later view creations rebuild the pager from
 * viewModel.lastIntervalIndex instead. A permission dialog for notifications and battery
 * optimization is refreshed in onResume and closes itself once both are granted.
 */
package co.garnobex.aion.ui.fragment.timer

import app.adapter.CategoryAdapter
import app.adapter.WorkoutListAdapter
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ui.maintabs.TimerObserver
import app.ui.maintabs.ViewEventObserver
import co.garnobex.aion.R
import co.garnobex.aion.model.Permission
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.util.bottomSheet.CustomBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.onesignal.OneSignal
import app.databinding.TwoTextBinding as ListPermissionsBinding
import app.databinding.MainPagerBinding
import app.databinding.RecyclerHeaderBinding
import app.util.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.callback.LogStateObserver
import app.callback.ProgressObserver
import app.callback.StateObserver
import app.callback.SwitchObserver
import app.callback.UpdateDialogCallback
import app.callback.UpdateDialogObserver
import tabs.FixedCountPagerAdapter
import app.plan.PlanWorkoutObserver
import app.timer.HiltTimerFragmentBase
import app.timer.IntervalBinder
import app.timer.ResultAdapter
import app.timer.TimerDismissListener
import app.timer.TimerFragmentArgs
import app.timer.TimerTouchListener
import app.ui.AlarmHelper
import util.CreatePresetPlanAction
import app.ui.PermissionDiffCallback
import app.ui.ViewUtils

/**
 * The fragment holds view-bound state such as the behavior, the dialog and the dim job. Flags that
 * must outlive a new view, such as isFirstRun, live in the view model.
 */
class TimerFragment : HiltTimerFragmentBase<MainPagerBinding>() {

    /**
     * Scoped to this fragment by viewModels, so the same instance survives configuration changes.
     * The isFirstRun branch in onViewCreated depends on that.
     */
    val viewModel by viewModels<TimerFragmentViewModel>()

    /** The timer state observer reaches the view model through this name. */
    val timerViewModel: TimerFragmentViewModel
        get() = viewModel

    /** Cleared by the timer state observer once the service reports the timer stopped. */
    @JvmField
    var isRunning = false

    /**
     * Taken from frameBottom's layout params in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: CustomBottomSheetBehavior<FrameLayout>
    /**
     * Only created when rvPreview has no adapter yet. scrollToPage reads the RecyclerView's own
     * manager rather than this field.
     */
    lateinit var layoutManager: LinearLayoutManager
    val navArgs by navArgs<TimerFragmentArgs>()

    /**
     * Passed as the first argument of the permission dialog's WorkoutListAdapter, so it must be
     * set before showPermissionDialog runs.
     */
    lateinit var appExecutors: AlarmHelper

    /**
     * Acts only when positionOffset is exactly 0, that is, once the pager rests on a page rather
     * than mid-swipe. Intermediate scroll frames are ignored.
     */
    val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (positionOffset == 0f) {
                if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
                    viewModel.intervals.clear()
                    // The page position is used directly as the key into intervalsByWorkout, so
                    // that map has to be keyed by page index.
                    val selectedWorkoutId = position
                    val newIntervals = viewModel.intervalsByWorkout[selectedWorkoutId]

                    // With no entry for the page, viewModel.intervals stays cleared and the
                    // preview list shows empty.
                    if (newIntervals != null) {
                        val cloned = ArrayList(newIntervals)
                        val skipRests: MutableList<Interval> = mutableListOf()

                        cloned.forEachIndexed { index, interval ->
                            if (interval.type == IntervalEnum.REST.intervalName) {
                                if (interval.parentId != null && index + 1 < cloned.size - 1 && cloned[index + 1].type == IntervalEnum.REST.intervalName) {
                                    if (interval.ignoreLast) {
                                        skipRests.add(interval)
                                    }
                                }
                            }
                        }
                        // Adding a copied list means a later clear() of viewModel.intervals does
                        // not also empty the list stored in intervalsByWorkout.
                        viewModel.intervals.addAll(cloned)
                    }
                }
                // rvPreview's adapter was built over viewModel.intervals, so it must be told the
                // data changed. This runs in every mode, not only preview.
                binding.rvPreview.adapter?.notifyDataSetChanged()
                scrollToPage(position)
                // Publishes the settled page index through TimerService's shared alertRequest
                // value.
                TimerService.alertRequest.value = position
            }
        }

        override fun onPageSelected(position: Int) {}
    }

    /**
     * Snaps the sheet to thirds while it settles, sets a 72dp top margin except when mostly
     * expanded, and enters fullscreen only at a full expand.
     */
    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val params = binding.bottomSheet.layoutParams as FrameLayout.LayoutParams

            // While settling, the offset picks the target state. For example, a release at 0.5
            // gives half-expanded with no margin, 0.7 gives expanded, and 0.2 gives collapsed with
            // a 72dp margin. The three checks are separate ifs, not else-ifs.
            if (behavior.state == BottomSheetBehavior.STATE_SETTLING) {
                if (slideOffset >= 0.66) {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    params.setMargins(0, 0, 0, 0)
                }
                if (slideOffset > 0.33 && slideOffset < 0.66) {
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    params.setMargins(0, 0, 0, 0)
                }
                if (slideOffset <= 0.33) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    params.setMargins(0, ViewUtils.dpToPx(72), 0, 0)
                    behavior.skipCollapsed = false
                }
            } else {
                // Outside settling, the margin is 72dp up to 0.66 and 0 above it. An offset of
                // exactly 0.66 matches no branch, so the previous margin is kept.
                when {
                    slideOffset <= 0.33 -> params.setMargins(0, ViewUtils.dpToPx(72), 0, 0)
                    slideOffset > 0.33 && slideOffset < 0.66 -> params.setMargins(0, ViewUtils.dpToPx(72), 0, 0)
                    slideOffset > 0.66 -> params.setMargins(0, 0, 0, 0)
                }
            }
            // The params must be assigned back to the view for the margin change to be laid out.
            binding.bottomSheet.layoutParams = params

            // Any offset below 1.0 leaves fullscreen, restores bar colors and rounds the corners.
            // Exactly 1.0 switches to fullscreen with square corners.
            if (slideOffset < 1.0) {
                restoreSystemUi()
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                binding.bottomSheet.setCornerRadius(100f)
                if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    (requireActivity() as MainActivity).setStatusBarColor(R.color.colorTransparent)
                }
            } else {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.bottomSheet.setCornerRadius(0f)
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Records each new sheet state in viewModel.maxLaps.
            viewModel.maxLaps = newState

            // Only settling and collapsed change the bars. Settling makes the status bar
            // transparent and collapsed restores the workout colors. Every other state is ignored.
            when (newState) {
                BottomSheetBehavior.STATE_SETTLING -> {
                    (requireActivity() as MainActivity).setStatusBarColor(R.color.colorTransparent)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    restoreSystemUi()
                }
            }
        }
    }

    /**
     * Sets viewModel.permissionFlowStarted so that the next onResume check shows a warning toast
     * if notifications are still off. Any exception, for example when no activity handles the
     * intent, becomes an "Error" toast.
     */
    fun openNotificationSettings() {
        try {
            viewModel.permissionFlowStarted = true
            val intent = Intent( ).apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // From Android O the settings screen takes the package through EXTRA_APP_PACKAGE.
            // Older versions use the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            } else {
                intent.putExtra("app_package", requireContext().packageName)
                intent.putExtra("app_uid", requireContext().applicationInfo.uid)
            }

            startActivity(intent)
        } catch (e: Exception) {
            ViewUtils.showFragmentToast(this, "Error")
        }
    }

    /**
     * True while the app is not on the system's battery optimization ignore list.
     * PowerManager.isIgnoringBatteryOptimizations needs API 23.
     */
    fun isBatteryOptimized(): Boolean {
        val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return !pm.isIgnoringBatteryOptimizations(requireContext().packageName)
    }

    /**
     * Overwrites the stored brightness through the pref manager's editor. onViewCreated calls this
     * before and after registering observers, then stores the window's brightness.
     */
    fun clearSavedBrightness() {
        val prefs = viewModel.dataRepository.prefManager
        val key = getString(R.string.pref_key_brightness)
        prefs.editor.putString(key, "")
        prefs.editor.apply()
    }

    /**
     * Passes viewModel.elapsedSeconds to setStatusBarColor and remainingSeconds to
     * setNavigationBarColor. If either is zero or negative, the bars are left as they are.
     */
    fun restoreSystemUi() {
        if (viewModel.elapsedSeconds > 0 && viewModel.remainingSeconds > 0) {
            (requireActivity() as MainActivity).apply {
                setStatusBarColor(viewModel.elapsedSeconds)
                setNavigationBarColor(viewModel.remainingSeconds)
            }
        }
    }

    /**
     * Undoes what the running screen applied: it restores the brightness saved in onViewCreated,
     * drops keep-screen-on and turns off show-when-locked.
     */
    override fun onPause() {
        val params = requireActivity().window.attributes

        val prefs = viewModel.dataRepository.prefManager
        val key = getString(R.string.pref_key_brightness)
        var brightness: String? = null
        // A failed read, such as a ClassCastException when the key holds a non-string value, is
        // logged and handled like a missing value.
        try {
            brightness = prefs.prefs.getString(key, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With no stored value, the window keeps its current brightness.
        params.screenBrightness = if (brightness != null) brightness.toFloat() else params.screenBrightness

        requireActivity().window.attributes = params
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val activity = requireActivity() as MainActivity
        // From API 27 the activity has setShowWhenLocked and setTurnScreenOn. Older versions need
        // the window flags, and applyShowWhenLocked uses the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(false)
            activity.setTurnScreenOn(false)
        } else {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        super.onPause()
    }

    /**
     * A window brightness change takes effect only when the attributes object is assigned back to
     * the window.
     */
    fun setScreenBrightness(brightness: Float) {
        val params = requireActivity().window.attributes
        params.screenBrightness = brightness
        requireActivity().window.attributes = params
    }

    /**
     * Acts only when a started workout exists and its preventScreenLock is true. A null workout
     * counts as false.
     */
    fun applyShowWhenLocked() {
        val preventLock = viewModel.startedWorkout.value?.preventScreenLock ?: false
        if (preventLock) {
            val activity = requireActivity() as MainActivity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
                activity.setTurnScreenOn(true)
            } else {
                activity.window.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                )
            }
        }
    }

    /**
     * Matches the workout's displayType against each DisplayType's typeNumber. A null value or no
     * match leaves the screen flags untouched. Dim starts the delayed dim in dimScreen.
     */
    fun applyDisplayType() {
        val displayType = viewModel.startedWorkout.value?.displayType
        when (displayType) {
            DisplayType.DisplayOn().typeNumber -> requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            DisplayType.DisplayOff().typeNumber -> requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            DisplayType.Dim().typeNumber -> dimScreen()
        }
    }

    /**
     * Packs the intervals, the started workout and viewModel.totalLaps as the start index into one
     * intent. The stop-state flag is added only for "aion_STOP".
     */
    fun startTimerService(action: String, retrun_stop_state: Boolean) {
        val startIntent = Intent(requireContext(), TimerService::class.java)
        startIntent.action = action

        startIntent.putParcelableArrayListExtra("EXTRA.INTERVAL_NAME", viewModel.intervals)
        startIntent.putExtra("EXTRA.STARTED_WORKOUT", viewModel.startedWorkout.value)
        startIntent.putExtra("EXTRA.START_FROM_INDEX", viewModel.totalLaps)

        if (action == "aion_STOP")
            startIntent.putExtra("EXTRA.RETURN_STOP_STATE", retrun_stop_state)

        // As a foreground-service start, TimerService must call startForeground soon after it is
        // started, or the system stops it.
        ContextCompat.startForegroundService(requireContext(), startIntent)
    }

    /**
     * The adapter is cleared first so the pager drops its old pages. The page count comes from
     * workoutList.value!!, so this must run only after the workout list has a value.
     */
    fun setupPreviewPager() {
        binding.viewPager.adapter = null
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = FixedCountPagerAdapter(childFragmentManager, viewModel.workoutList.value!!.size, TimerFragmentMode.MODE_PREVIEW.mode)
        // Removing before adding keeps the listener registered once, however often this runs.
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        binding.viewPager.currentItem = 0
    }

    /**
     * Detaches the page listener so the single running page never replaces viewModel.intervals.
     * With rest true, the pager returns to page 0 before the new one-page adapter is set.
     */
    fun setupRunningPager(rest: Boolean) {
        binding.viewPager.adapter = null
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        if (rest)
            binding.viewPager.currentItem = 0
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = FixedCountPagerAdapter(childFragmentManager, 1, TimerFragmentMode.MODE_RUNNING.mode)
    }

    /**
     * Holds the pending dim so that a repeated dimScreen call restarts the wait instead of
     * stacking a second one.
     */
    var dimJob: Job? = null

    /**
     * After 12000 ms it keeps the screen on at brightness 0.08. The job runs in lifecycleScope, so
     * it is cancelled when the fragment is destroyed.
     */
    fun dimScreen() {
        dimJob?.cancel()
        dimJob = lifecycleScope.launch {
            delay(12000)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setScreenBrightness(0.08f)
        }
    }

    /**
     * Puts the item before startFrom at the top of the list. For example, startFrom 5 scrolls to
     * position 4, while startFrom 0 stays at 0 instead of going to -1.
     */
    fun scrollToPage(startFrom: Int) {
        val manager = binding.rvPreview.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(if (startFrom - 1 < 0) startFrom else startFrom - 1, 0)
    }

    override fun getScreenName(): String {
        return "Timer"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_timer
    }

    var permissionFlowStarted: Boolean = false

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment is started. ResultAdapter handles the result.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ResultAdapter(this)
    )

    /**
     * onResume polls this dialog and refreshes its rows while it is showing.
     */
    var permissionDialog: Dialog? = null
    var permissionAdapter: WorkoutListAdapter<Permission, ListPermissionsBinding>? = null

    fun showPermissionDialog() {
        // This fragment field, unlike viewModel.permissionFlowStarted, makes canStartTimer
        // return true from now on. It is not kept when the fragment is recreated.
        permissionFlowStarted = true
        val footerTitle =
            getString(R.string.popup_category_footer_title)

        // Rebuilds the list with exactly two rows, notifications and battery. Each row starts with
        // its current granted state, so a repeated call does not duplicate rows.
        viewModel.permissionList.clear()
        viewModel.permissionList.add(
            Permission(Manifest.permission.POST_NOTIFICATIONS, "Allow to show Notification", areNotificationsEnabled())
        )
        viewModel.permissionList.add(
            Permission(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, "Ignor Battery Optimization", !isBatteryOptimized())
        )

        // Tapping the battery row sets viewModel.batteryFlowStarted before opening the system
        // request screen for this package. onResume uses that flag to decide on a warning toast.
        val onClick: (Int, Permission) -> Unit = { _, item ->
            when (item.permission) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The rationale flag is false before the first request, so the runtime
                        // dialog is launched. After a denial it is true, and the app's
                        // notification settings open instead.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            openNotificationSettings()
                            OneSignal.promptForPushNotifications(false, null)
                        }
                    } else {
                        openNotificationSettings()
                        OneSignal.promptForPushNotifications(false, null)
                    }
                }
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                    viewModel.batteryFlowStarted = true
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    startActivity(intent)
                }
            }
        }

        // Built with no title, a transparent window background and 25% dim behind it. The dialog
        // is cancelable, and TimerDismissListener receives its dismissal.
        permissionDialog = Dialog(requireContext(), R.style.ThemeOverlay_Aion_Dialog_Roundify).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.25f)
            setCancelable(true)

            val pickerView = RecyclerHeaderBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            footerTitle?.let {
                pickerView.footerText.text = it
            }
            pickerView.headerText.text = "To ensure the timer to function properly, it's necessary to grant Aion access to display notifications and to run in the background."
            pickerView.recyclerView.adapter = WorkoutListAdapter(
                appExecutors,
                requireContext(),
                intArrayOf(R.layout.item_permission),
                CreatePresetPlanAction(requireContext(), onClick),
                PermissionDiffCallback()
            ).also {
                // A fresh copy is submitted because ListAdapter skips a list it already holds by
                // reference. Changes to permissionList would otherwise never reach the rows.
                it.submitList(viewModel.permissionList.toMutableList())
                permissionAdapter = it
            }

            setContentView(pickerView.root)
            permissionDialog = this
            permissionDialog?.setOnDismissListener(TimerDismissListener(this@TimerFragment))
            permissionDialog?.show()
        }
        }

    /**
     * Reports the app-level notification switch, which covers both the runtime permission and the
     * user's settings toggle.
     */
    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    // True when the timer may run: the check is off, the dialog was already shown, or both permissions are granted
    fun canStartTimer(): Boolean {
        // Below API 23 neither check applies, so the timer may always start. From then on, enabled
        // notifications with battery optimization still active give false.
        if (!AppUtils.isMarshmallowOrLater()) return true
        if (permissionFlowStarted)
            return true

        val notificationsOk = areNotificationsEnabled()
        val batteryOk = !isBatteryOptimized()

        return notificationsOk && batteryOk
    }

    /**
     * Back from the activity goes the same steps as the back button.
     */
    fun onBackPressed() {
        onBackClicked()
    }

    /**
     * A collapsed sheet lets back leave the screen. An expanded or half-expanded sheet is
     * collapsed instead.
     */
    fun onBackClicked() {
        val state = behavior.state
        if (state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // Marks the previous destination's saved state so it can tell that it was returned to
            // from this timer.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("EXTRA_FROM_TIMER_FRAGMENT", true)
            findNavController().popBackStack()
        } else {
            // Detaching the callback during the collapse stops onSlide from seeing a settling
            // offset above 0.66 and pushing the sheet back to expanded.
            behavior.removeBottomSheetCallback(sheetCallback)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val params = binding.bottomSheet.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, ViewUtils.dpToPx(72), 0, 0)
            binding.bottomSheet.layoutParams = params

            // Re-attach the callback once the collapse has settled
            lifecycleScope.launch {
                delay(200)
                behavior.addBottomSheetCallback(sheetCallback)
            }
        }
    }


    /**
     * Sets the bars to match the sheet's current state, then checks the permission dialog 1500 ms
     * later.
     */
    override fun onResume() {
        super.onResume()
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED || behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            (requireActivity() as MainActivity).setStatusBarColor(R.color.colorTransparent)
        } else {
            restoreSystemUi()
        }

        lifecycleScope.launch {
            delay(1500)
            permissionDialog?.let { dialog ->
                if (dialog.isShowing) {

                    // Each row is replaced with a copy that holds the current granted state,
                    // rather than being changed in place.
                    val notifIndex = viewModel.permissionList.indexOfFirst {
                        it.permission == Manifest.permission.POST_NOTIFICATIONS
                    }
                    if (notifIndex != -1) {
                        val notifPerm = viewModel.permissionList[notifIndex]
                        val updatedNotif = notifPerm.copy(
                            allowed = areNotificationsEnabled()
                        )
                        viewModel.permissionList[notifIndex] = updatedNotif

                        // Each flag is reset once read, so the warning toast appears once per trip
                        // through the settings screen and only if access is still missing.
                        if (viewModel.permissionFlowStarted) {
                            viewModel.permissionFlowStarted = false
                            if (!updatedNotif.allowed) {
                                ViewUtils.showFragmentToast(this@TimerFragment, getString(R.string.permission_warning))
                            }
                        }
                    }

                    val batteryIndex = viewModel.permissionList.indexOfFirst {
                        it.permission == Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    }
                    if (batteryIndex != -1) {
                        val batteryPerm = viewModel.permissionList[batteryIndex]
                        val updatedBattery = batteryPerm.copy(
                            allowed = !isBatteryOptimized()
                        )
                        viewModel.permissionList[batteryIndex] = updatedBattery

                        if (viewModel.batteryFlowStarted) {
                            viewModel.batteryFlowStarted = false
                            if (!updatedBattery.allowed) {
                                ViewUtils.showFragmentToast(this@TimerFragment, getString(R.string.permission_warning))
                            }
                        }
                    }

                    // Resubmits a copy so the adapter diffs the refreshed rows.
                    permissionAdapter?.submitList(viewModel.permissionList.toMutableList())

                    // Closes the dialog only when both notifications are enabled and battery
                    // optimization is off.
                    if (areNotificationsEnabled() && !isBatteryOptimized()) {
                        permissionDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * The order matters: observers come first, then the behavior, because later steps read it,
     * then the brightness snapshot, and last the mode branch that may start or stop the service.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clearSavedBrightness()
        viewModel.isStarted.observe(viewLifecycleOwner,LogStateObserver(this, 1))
        viewModel.workoutList.observe(viewLifecycleOwner, UpdateDialogCallback(this, 1))
        viewModel.isTimerRunning.observe(viewLifecycleOwner,UpdateDialogObserver(this, 1))
        viewModel.isSaving.observe(viewLifecycleOwner, SwitchObserver(this, 1))
        viewModel.planList.observe(viewLifecycleOwner, ProgressObserver(this, 1))
        viewModel.currentLap.observe(viewLifecycleOwner,StateObserver(this, 2))
        viewModel.startedWorkout.observe(viewLifecycleOwner, PlanWorkoutObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner,ViewEventObserver(this, 2))
        TimerService.timerState.observe(viewLifecycleOwner,TimerObserver(this, 2))
        clearSavedBrightness()

        // The cast assumes frameBottom uses CustomBottomSheetBehavior. Any other behavior throws
        // ClassCastException here.
        behavior = (binding.frameBottom.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBottomSheetBehavior<FrameLayout>
        binding.coordinator.setProxyView(binding.divider)

        behavior.run {
            skipCollapsed = false
            proxyView = binding.divider
            addBottomSheetCallback(sheetCallback)
        }

        // Saves the current window brightness as text for onPause. With no override set, this is
        // "-1.0", which hands brightness back to the system on restore.
        viewModel.dataRepository.prefManager.putStringRes(R.string.pref_key_brightness, requireActivity().window.attributes.screenBrightness.toString())

        // isFirstRun lives in the view model, so this branch runs once per view model instance.
        // Later view creations take the else branch.
        if (viewModel.isFirstRun) {
                when (navArgs.mode) {
                    TimerFragmentMode.MODE_RUNNING.mode -> {
                        viewModel.initStartedWorkout(null)
                    }

                    TimerFragmentMode.MODE_PREVIEW.mode -> {
                        // A running service is stopped, with the return-stop-state flag set to
                        // false, before a preview loads.
                        if (TimerService.isRunning) {
                            startTimerService("aion_STOP", false)
                        }
                        // A null or empty workoutId takes the first call with an empty id.
                        // Otherwise the given id is passed.
                        if (navArgs.workoutId.isNullOrEmpty())
                            viewModel.loadWorkoutList(3, "")
                        else
                            viewModel.loadWorkoutList(2, navArgs.workoutId)
                    }

                    TimerFragmentMode.MODE_START_SINGLE.mode -> {
                        if (TimerService.isRunning) {
                            startTimerService("aion_STOP", false)
                        }
                        viewModel.initStartedWorkout(navArgs.workoutId)
                    }
                }
                viewModel.isFirstRun = false
                }
            else {
                // Compares viewModel.lastIntervalIndex with mode values. The running and
                // start-single modes reapply the display and lock-screen settings and use the
                // single-page pager.
                when (viewModel.lastIntervalIndex) {
                    TimerFragmentMode.MODE_RUNNING.mode, TimerFragmentMode.MODE_START_SINGLE.mode -> {
                        applyDisplayType()
                        applyShowWhenLocked()
                        setupRunningPager(false)
                    }

                    TimerFragmentMode.MODE_PREVIEW.mode -> {
                        setupPreviewPager()
                    }
                }
            }

            // An existing adapter is only refreshed. Otherwise the list gets a new layout manager,
            // change animations are turned off, and a CategoryAdapter is built over
            // viewModel.intervals with a touch listener.
            if (binding.rvPreview.adapter != null) {

                    binding.rvPreview.adapter?.notifyDataSetChanged()

            } else {
                layoutManager = LinearLayoutManager(requireContext())
                binding.rvPreview.layoutManager = layoutManager
                ViewUtils.disableChangeAnimations(binding.rvPreview)

                binding.rvPreview.adapter = CategoryAdapter(requireActivity(), viewModel.intervals, intArrayOf(R.layout.item_preview_bottom_sheet), IntervalBinder(this))
                binding.rvPreview.adapter?.notifyDataSetChanged()
                binding.rvPreview.setOnTouchListener(TimerTouchListener(this))
        }
    }

    companion object {
        const val DEFAULT_REQUEST_INDEX = 0
    }
}
