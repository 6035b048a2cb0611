/*
 * Hosts the app's navigation host and side drawer, and routes events from ShareViewModel,
 * timer-service state and incoming intents to dialogs, navigation and imports. onCreate wires
 * everything once: it observes the view-model and TimerService LiveData, binds each drawer entry
 * to a view-model call or a dialog, and starts the first data load. Imports arrive through the
 * content picker, through a VIEW intent handled in onResume, or through the companion helpers, and
 * the first three paths drive the shared progress bar. onResume acts on the intent that
 * onNewIntent stored, and onPause clears it, so one delivery is handled once. Back presses are
 * dispatched by the current destination to the fragment hosted first in the navigation host.
 */
package co.garnobex.aion.ui.activity

import android.app.AlarmManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import app.callback.NavDestinationListener
import app.callback.decideAddToCategory
import app.callback.ImportRunnable
import app.callback.HandleIntentCoroutine
import app.callback.RippleVisibilityCoroutine
import app.callback.handleDestination
import app.callback.ProgressObserver
import app.callback.StateObserver
import app.callback.SwitchObserver
import app.callback.TimerStateObserver
import app.callback.UpdateDialogCallback
import app.callback.UpdateDialogObserver
import androidx.core.content.ContextCompat
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import co.garnobex.aion.ui.activity.BaseActivity
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.service.AlarmWorker
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment
import co.garnobex.aion.ui.fragment.main.MainFragment
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment
import co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragment
import co.garnobex.aion.ui.fragment.timer.TimerFragment
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment
import co.garnobex.aion.util.DialogLifeCycleObserver
import dagger.hilt.android.AndroidEntryPoint
import app.di3.AppComponent as DataRepository
import app.databinding.DrawerNavBinding as ActivityMainBinding
import app.databinding.RatingDialogBinding as DialogRatingBinding
import app.dialog.DialogFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.handleImportUri
import app.ui.setGradientBackground
import app.ui.ViewUtils.setVisibilityState as setVisible
import app.ui.ViewUtils.showToast

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Activity-scoped view model. The drawer, the import flows and the dialogs read preferences
     * and state through it.
     */
    val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Assigned in onCreate right after super.onCreate, so it must not be touched earlier. Back
     * handling, the open-workout helpers and the drawer links all navigate through it.
     */
    lateinit var navHostFragment: NavHostFragment

    @Inject
    lateinit var dataRepository: DataRepository

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { importUri: Uri? ->
        if (importUri != null) {
            // A cancelled picker delivers null and imports nothing. DEFAULT_INDEX (0) is passed as
            // the request code, and the file name falls back to an empty string when the URI has
            // no last path segment.
            importInBackground(importUri, DEFAULT_INDEX, importUri.lastPathSegment ?: "")
        }
    }

    /** The cropper, started by ImagePickCallback with the picked profile image; ResultCallback kind 0 stores the crop. */
    val cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        app.callback.ResultCallback(this, 0).onActivityResult(it)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen must be installed before super.onCreate, which inflates the layout.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // The cast throws if nav_host_fragment is not a NavHostFragment, so the layout must keep
        // that container type.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Any navigation closes an open drawer, so a destination reached from a drawer link is not
        // left covered.
        navHostFragment.navController.addOnDestinationChangedListener { _, _, _ ->
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            }
        }
        // The ripple, the drawer lock and the version check follow the destination.
        navHostFragment.navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // The same value is passed as both visible and bigPulse. True takes the animated path, and
        // false takes the direct path, which also records rippleHidden.
        shareViewModel.workoutRippleVisible.observe(this) {
            it?.let {
                setWorkoutRippleVisible(
                    it,
                    it
                )
            }
        }

        shareViewModel.intervalColor.observe(this) { intervalColor ->
            intervalColor?.let {
                // Recolours the ripple and the avatar each time the timer moves to an interval of
                // another colour.
                applyIntervalColor(it)
            }
        }

        shareViewModel.showNameDialog.observe(this) {
            it?.let {
                // Only a non-null emission opens the dialog. Its value is ignored.
                showNameInputDialog()
            }
        }

        shareViewModel.contactEmail.observe(this) {
            it?.let {
                // Opens a mail app through ACTION_SENDTO with a mailto: URI built from the emitted
                // address.
                startActivity(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:${it}")
                    )
                )
            }
        }

        shareViewModel.importRequest().observe(this) {
            it?.let {
                // Starts the file picker declared above. The result comes back in
                // activityResultLauncher.
                activityResultLauncher.launch("application/*")
            }
        }
        shareViewModel.messages().observe(this) { sharedWorkout ->
            sharedWorkout?.let {
                // Each message the view model emits appears as a toast.
                showToast(
                    this@MainActivity,
                    it
                )
            }
        }

        // Loads the profile image whose location is stored under profile_image. When nothing is
        // stored, the empty string gives no image and the logo placeholder stays.
        Glide.with(this).load(shareViewModel.dataRepository.prefManager.getStringRes(R.string.profile_image, ""))
            .placeholder(R.drawable.logo_1)
            .into(binding.lytNavDrawer.imgProfile)

        // Fills the drawer's first-name and last-name fields from the stored user name before the
        // drawer can be opened.
        populateNameFields()
        // Four colour stops, applied top to bottom to both the drawer layout and the drawer panel,
        // so the two backgrounds match.
        val drawerGradientColors = intArrayOf(
            Color.parseColor("#6A41DE"), Color.parseColor("#6A41DE"),
            Color.parseColor("#835DF0"), Color.parseColor("#5E37CC")
        )

        setGradientBackground(
            binding.drawerLayout, drawerGradientColors, GradientDrawable.Orientation.TOP_BOTTOM
        )

        setGradientBackground(
            binding.lytNavDrawer.container, drawerGradientColors, GradientDrawable.Orientation.TOP_BOTTOM
        )
        // A transparent scrim leaves the content beside the open drawer undimmed.
        binding.drawerLayout.setScrimColor(0)
        binding.drawerLayout.setDrawerElevation(0f)

        // The menu button toggles the drawer on the start edge.
        binding.lytNavDrawer.btnMenu.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        // Only the slide callback is used. The other three are required by the interface and do
        // nothing.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // An offset of exactly 0 means the drawer is fully closed, and the elevation is
                // reset to zero there.
                if (slideOffset == 0.0f) {
                    binding.drawerLayout.setDrawerElevation(0f)
                }
            }

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })

        // The timer service's ripple signal always takes the direct path of
        // setWorkoutRippleVisible, so it shows or hides without animation and updates
        // rippleHidden.
        TimerService.showRipple.observe(this) { visible ->
            visible?.let {
                setWorkoutRippleVisible(it, false)
            }
        }

        // The remaining time is rendered as a short number on the ripple.
        TimerService.timeLeft.observe(this) {
            it?.let {
                showElapsedTime(it)
            }
        }

        // Runs after the observers are registered, so the ripple shows the service's current
        // colour and time at once instead of waiting for the next emission.
        restoreTimerUi()

        // Seeding, backup, restore, the version check and the timer state report here.
        shareViewModel.loadingState.observe(this, SwitchObserver(this, 0))
        shareViewModel.getCountLiveData().observe(this, ProgressObserver(this, 0))
        shareViewModel.stepLiveData.observe(this, StateObserver(this, 0))
        shareViewModel.deprecatedMarketLink.observe(this, UpdateDialogObserver(this, 0))
        shareViewModel.updatableMarketLink.observe(this, UpdateDialogCallback(this, 0))
        TimerService.timerState.observe(this, TimerStateObserver(this, 0))
        // Each decision carries a URI, a type and an id. The URI is wrapped in an Intent's data
        // for ImportRunnable, which runs synchronously on the main thread.
        shareViewModel.importDecision.observe(this) { (uri, type, id) ->
            ImportRunnable(type, this, Intent().setData(uri), id).run()
        }
        // The backup is made from the settings screen, where the storage permission is asked
        // (request code 100 exports).
        shareViewModel.backupRequest.observe(this) {
            // The AION.BACKUP argument tells the settings screen it was opened for a backup.
            navHostFragment.navController.navigate(R.id.appSettingFragment, bundleOf("AION.BACKUP" to true))
        }
        shareViewModel.webPageUrl.observe(this) {
            // The emitted URL is handed to the web view destination under the "url" argument.
            navHostFragment.navController.navigate(R.id.showWebViewFragment, bundleOf("url" to it))
        }

        binding.lytNavDrawer.imgProfile.setOnClickListener {
            // The click goes through the view model, and its profileImageRequest below performs
            // the action, so the picker is opened in a single place.
            shareViewModel.pickProfileImage()
        }
        // The drawer's profile image opens the image picker (ActionClickListener2 kind 0).
        shareViewModel.profileImageRequest.observe(this) {
            app.callback.ActionClickListener2(this, 0).onClick(binding.lytNavDrawer.imgProfile)
        }
        // The drawer's links either navigate directly or ask the view model to act, and the view
        // model answers through the observers registered above.
        binding.lytNavDrawer.txtSettings.setOnClickListener {
            navHostFragment.navController.navigate(R.id.appSettingFragment)
        }
        // Both name fields open the same dialog, which edits the whole name at once.
        binding.lytNavDrawer.txtFirstName.setOnClickListener {
            showNameInputDialog()
        }
        binding.lytNavDrawer.txtLastName.setOnClickListener {
            showNameInputDialog()
        }
        binding.lytNavDrawer.txtBackup.setOnClickListener {
            shareViewModel.backupData()
        }
        binding.lytNavDrawer.txtImport.setOnClickListener {
            shareViewModel.importData()
        }
        binding.lytNavDrawer.txtContactUs.setOnClickListener {
            shareViewModel.contactUs()
        }
        binding.lytNavDrawer.txtInfo.setOnClickListener {
            showInfoDialog()
        }
        binding.lytNavDrawer.txtPrivacyPolicy.setOnClickListener {
            shareViewModel.openPrivacyPolicy()
        }
        binding.lytNavDrawer.txtGoPremium.setOnClickListener {
            shareViewModel.openPremium()
        }
        // The share and reset-tips entries use callback objects of kind 0 instead of lambdas.
        binding.lytNavDrawer.txtShareApp.setOnClickListener(app.callback.ShareClickListener(this, 0))
        binding.lytNavDrawer.txtResetTips.setOnClickListener(app.callback.SettingsClickListener(this, 0))
        // The model is captured in a local so the IO coroutine can call loadInitialData without
        // reading the activity's property.
        val model = shareViewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO in the view model's scope, so the load outlives a
            // configuration change of the activity.
            model.loadInitialData()
        }
        // Called on the main thread straight after the IO load is started. The two calls are not
        // ordered against each other.
        shareViewModel.load()
    }

    /**
     * Puts the ripple in the state of a timer that is already running or idle. Any exception while
     * reading the service state is only printed, and the click listener is still attached
     * afterwards.
     */
    fun restoreTimerUi() {
        try {
            if (TimerService.isRunning) {
                // Falls back to Purple when the service has no current colour.
                applyIntervalColor(TimerService.currentColor ?: IntervalColor.Purple.name)
                // A missing time counts as 0, which showElapsedTime renders as "Start".
                val elapsedSeconds = TimerService.timeLeft.value ?: 0L
                showElapsedTime(elapsedSeconds)
            } else {
                applyIntervalColor(IntervalColor.Purple.name)
                // The idle ripple shows "Start" in Purple.
                binding.statusText.text = "Start"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.ripWorkout.setOnClickListener {
            navHostFragment.navController.navigate(R.id.timer_fragment)
        }
    }

    /**
     * Shows one number, reduced to the largest unit that fits, with no unit label. For example, 0
     * shows "Start", 45 shows "45", 125 shows 125/60 = 2.08, which truncates to "2", and 7200
     * shows "2".
     */
    fun showElapsedTime(elapsedSeconds: Long) {

        if (elapsedSeconds == 0L) {
            binding.statusText.text = "Start"
        } else if (elapsedSeconds < 60) {
            binding.statusText.text = "${elapsedSeconds}"
        } else if (elapsedSeconds < 3600) {
            binding.statusText.text = (elapsedSeconds / 60F).toInt().toString()
        } else {
            binding.statusText.text = (elapsedSeconds / 3600F).toInt().toString()
        }
    }

    /**
     * Both the ripple tint and the avatar image use the first entry of the colour's colorArrayId.
     * The colour is looked up by its name string, for example IntervalColor.Purple.name.
     */
    fun applyIntervalColor(color: String) {
        binding.ripWorkout.setRippleColor(ContextCompat.getColor(this, IntervalColor.getColorById(color).colorArrayId[0]))
        binding.avatarImage.setImageResource(IntervalColor.getColorById(color).colorArrayId[0])
    }

    /**
     * Splits the stored name on single spaces. The first part goes to the first-name field and the
     * second to the last-name field. An empty stored name leaves both fields unchanged.
     */
    fun populateNameFields() {
        val name = shareViewModel.dataRepository.prefManager.getStringRes(R.string.user_name_key, "")
        name?.takeIf { it.isNotEmpty() }?.let {
            val splitName = name.split(" ").toTypedArray()
            binding.lytNavDrawer.txtFirstName.text = splitName[0]
            binding.lytNavDrawer.txtLastName.text = splitName[1]
        }
    }

    /**
     * The labels default to the localised "fix it" and "dismiss" strings, and the message defaults
     * to the empty-workout text. Fix dismisses the dialog first and then passes the same workout
     * and plan to onFixClick, if one is given.
     */
    fun showFixWorkoutDialog(
        workout: Workout?,
        plan: Plan?,
        positiveTextButton: String = getString(R.string.fix_it),
        negativeTextButton: String = getString(R.string.dismiss),
        onFixClick: ((Workout?, Plan?) -> Unit)? = null,
        message: String? = null,
    ) {
        // Passing the lifecycle lets the factory tie the dialog to the activity.
        DialogFactory.createConfirmDialog(
            this,
            getString(R.string.attention),
            message = message ?: "The Workout is empty. Add some Intervals to fix it.",
            posLabel = positiveTextButton,
            neutralLabel = negativeTextButton,
            onPositiveButton = { dialog ->
                dialog.dismiss()
                onFixClick?.invoke(workout, plan)
            },
            onNeutralButton = { dialog ->
                dialog.dismiss()
            },
            lifecycle = lifecycle
        ).show()
    }

    /**
     * The neutral label is empty, so the dialog offers only the OK button.
     */
    fun showInfoDialog() {
        DialogFactory.createConfirmDialog(
            this,
            getString(R.string.Info),
            message = getString(R.string.Info_),
            posLabel = getString(R.string.okay),
            neutralLabel = "",
            onPositiveButton = { dialog ->
                dialog.dismiss()
            },
            lifecycle = lifecycle
        ).show()
    }

    /**
     * The dialog opens with the stored name, and input is capped at 20 characters. Save keeps the
     * dialog open until the input passes both checks, then stores the trimmed text and refreshes
     * the drawer fields.
     */
    fun showNameInputDialog() {
        val name = shareViewModel.dataRepository.prefManager.getStringRes(R.string.user_name_key, "")
        DialogFactory.createInputDialog(
            this@MainActivity,
            currentValue = name,
            titleRes = R.string.What_s_your_name_,
            hintRes = R.string.first_and_last_name,
            maxCharCount = 20,
            positiveButtonLabel = getString(R.string.save),
            negativeButtonLabel = getString(R.string.discard),
            onPositiveButton = { dialog, typedString ->
                val newName = typedString ?: ""
                val splitNames =
                    newName.trim().split(" ").toTypedArray()
                if (splitNames.size < 2) {
                    // The trimmed input is split on single spaces. "Alex" gives one part and is
                    // rejected here.
                    showToast(
                        this@MainActivity,
                        getString(R.string.Please_provide_first_and_last_names_for_your_id)
                    )
                } else if (splitNames[0].length < 2 || splitNames[1].length < 2) {
                    // Only the first two parts are checked, and each needs at least 2 characters.
                    // "A Smith" fails, and so does "Jo  Ann": the double space yields an empty
                    // second part. "Jo Ann Lee" passes, and all of it is stored.
                    showToast(
                        this@MainActivity,
                        getString(R.string.Please_provide_valid_names)
                    )
                } else {
                    dialog.dismiss()
                    // The whole trimmed string is stored, not just the first two parts, and
                    // populateNameFields splits it again.
                    shareViewModel.dataRepository.prefManager.putStringRes(R.string.user_name_key, newName.trim())
                    populateNameFields()
                }
            },
            onNegativeButton = { dialog, _ ->
                dialog.dismiss()
            },
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            lifecycle = lifecycle
        ).show()
    }

    /**
     * There are two modes. With bigPulse, the ripple animates in or out, but only when its
     * visibility actually changes and rippleHidden is false. Without bigPulse, visibility is set
     * directly and rippleHidden records the new state. For example, (false, false) hides the
     * ripple and sets rippleHidden, so a later (true, true) does nothing until a direct call shows
     * it again.
     */
    fun setWorkoutRippleVisible(visible: Boolean, bigPulse: Boolean) {
        // The binding may already be released when a LiveData emission arrives, and nothing is
        // done then.
        if (_binding != null) {
            if (visible != (binding.ripWorkout.visibility == View.VISIBLE)) {
                if (!shareViewModel.rippleHidden && bigPulse) {

                    if (visible) {
                        val animIn =
                            AnimationUtils.loadAnimation(this@MainActivity, R.anim.ripple_show)
                        binding.ripWorkout.startAnimation(animIn)
                        // Visibility is set right after the animation starts. The animation plays
                        // as the view appears or disappears.
                        binding.ripWorkout.visibility = View.VISIBLE
                    } else {
                        val animOut =
                            AnimationUtils.loadAnimation(this@MainActivity, R.anim.ripple_hide)
                        binding.ripWorkout.startAnimation(animOut)
                        binding.ripWorkout.visibility = View.GONE
                    }
                }
            }
            // The direct path runs whether or not the visibility changed, so rippleHidden always
            // matches the last direct call.
            if (!bigPulse) {
                binding.ripWorkout.visibility = if (visible) View.VISIBLE else View.GONE
                shareViewModel.rippleHidden = !visible
            }
        }
    }

    /**
     * Builds the rating dialog by hand from layout_rating_dialog. The window background is
     * transparent and the dim is light, so the layout's own shape shows.
     */
    fun showRateDialog() {
        val titleRes: Int? = R.string.Rate_this_Application
        val posLabel = getString(R.string.save_upper_case)
        val negLabel = getString(R.string.discard)
        val onRateButton: (Dialog, Float) -> Unit = { dialog, rating ->
            if (rating < 5f) {
                showToast(this, getString(R.string.Please_rate_5))
            } else {
                // Tries the market: scheme first. If no app handles it, the same details page
                // opens over https.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=" + this.packageName
                            )
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + this.packageName
                            )
                        )
                    )
                }
            }
            this.shareViewModel.dataRepository.prefManager.putBooleanRes(R.string.rated_key, true)
            dialog.dismiss()
        }
        val activityLifecycle = lifecycle
        val dialog = Dialog(this, R.style.RatingDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)
        val dialogBinding = DataBindingUtil.inflate<DialogRatingBinding>(
            LayoutInflater.from(this), R.layout.layout_rating_dialog, null, false
        )
        // titleRes is never null here, so the footer always shows the rate prompt.
        if (titleRes != null) {
            dialogBinding.footerView.text = getString(titleRes)
        }
        // keeps the dialog tied to the activity lifecycle until it is dismissed
        val observer = DialogLifeCycleObserver(dialog)
        activityLifecycle.addObserver(observer)
        dialogBinding.btnPositive.text = posLabel
        dialogBinding.btnNegative.text = negLabel
        // Dismissing the dialog removes the lifecycle observer, so it does not stay registered
        // after the dialog is gone.
        dialog.setOnDismissListener {
            activityLifecycle.removeObserver(observer)
        }
        dialogBinding.btnPositive.setOnClickListener {
            // The rating bar's current value is read at click time.
            onRateButton(dialog, dialogBinding.ratingBar.rating)
        }
        dialogBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * The main screen handles back itself. Every other listed destination forwards it to the
     * fragment at index 0 of the host's child fragments, cast to that destination's fragment type,
     * and a failed cast does nothing. Unlisted destinations use the default behaviour.
     */
    override fun onBackPressed() {
        when (navHostFragment.navController.currentDestination?.id) {
            R.id.mainFragment -> {
                // Back first closes an open drawer, then may ask for a rating, and only after that
                // leaves selection mode or exits.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    val rateValue = shareViewModel.dataRepository.prefManager.getStringRes(R.string.rate_dialog_time_key, "")
                    val dateInString = rateValue ?: ""
                    val rate: Boolean =
                        shareViewModel.dataRepository.prefManager.getBooleanRes(
                            R.string.rated_key,
                            false
                        )
                    // ask for a rating at most every 14 days until the app has been rated
                    if (!(rate || dateInString.isNotEmpty() && System.currentTimeMillis() <= dateInString.toLong() + 14 * AlarmManager.INTERVAL_DAY)) {
                        showRateDialog()
                        shareViewModel.dataRepository.prefManager.putStringRes(
                            R.string.rate_dialog_time_key,
                            System.currentTimeMillis().toString()
                        )
                    } else {
                        // If the first child fragment is not a MainFragment, this back press does
                        // nothing.
                        val mainFragment =
                            (navHostFragment.childFragmentManager.fragments
                                .get(0) as? MainFragment)
                        if (mainFragment != null) {
                            if (mainFragment.viewModel.selectionMode) {
                                // In selection mode, back only signals the fragment to leave it.
                                // Otherwise it closes every activity in this task's affinity.
                                mainFragment.viewModel.exitSelectionMode.postValue(true)
                            } else {
                                mainFragment.requireActivity().finishAffinity()
                            }
                        }
                    }
                }
            }
            R.id.timerFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? TimerFragment)?.onBackPressed()
            }
            R.id.ringtoneListFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? RingtoneListFragment)?.onBackPressed()
            }
            R.id.workoutFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? WorkoutFragment)?.onBackPressed()
            }
            R.id.planContainerFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? PlanContainerFragment)?.onBackPressed()
            }
            R.id.workoutSettingsFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? WorkoutSettingsFragment)?.onBackPressed()
            }
            R.id.reminderFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? ReminderFragment)?.onBackPressed()
            }
            R.id.planSettingFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? PlanSettingFragment)?.onBackPressed()
            }
            R.id.intervalSettingFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? IntervalSettingFragment)?.onBackPressed()
            }
            R.id.exerciseFragment -> {
                (navHostFragment.childFragmentManager.fragments[0] as? ExerciseFragment)?.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * NavController calls must happen on the main thread, so navigation is posted there and this
     * can be called from any thread. The workout and the fromNotification flag travel as
     * destination arguments.
     */
    fun openWorkout(workout: Workout, fromNotification: Boolean) {
        runOnUiThread {
            navHostFragment.navController.navigate(
                R.id.workoutFragment,
                bundleOf(
                    "containedWorkout" to workout,
                    "fromNotification" to fromNotification
                )
            )
        }
    }

    /**
     * Delegates to the main screen's fetch-and-open. Nothing happens when another fragment is
     * first in the host.
     */
    fun openWorkoutById(workoutId: String) {
        runOnUiThread {
            (navHostFragment.childFragmentManager.fragments
                .get(0) as? MainFragment)?.fetchAndOpenWorkoutById(workoutId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent lets onResume, which runs after onNewIntent, read it through the
        // intent property.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the intent on pause means a later resume without a new delivery does not handle
        // the reminder or the import again.
        setIntent(null)
    }

    override fun onResume() {
        super.onResume()
        intent?.let { currentIntent ->
            if (currentIntent.getBooleanExtra("EXTRA._FROM_REMINDER", false)) {
                // Stops the alarm sound started for the reminder before opening what it points to.
                stopService(Intent(this, AlarmWorker::class.java))
                lifecycleScope.launch(Dispatchers.IO) {
                    // The reminder names its workout or its plan (AION.WORKOUT_ID / AION.PLAN_ID).
                    HandleIntentCoroutine(this@MainActivity, currentIntent)()
                }
            } else if (currentIntent.action == Intent.ACTION_VIEW) {
                // The progress bar is shown before the URI is inspected, and the error callback
                // hides it again.
                binding.progressbar.visibility = View.VISIBLE
                // handleImportUri reports one of three outcomes: a file to import directly through
                // importFile, an error message, or a URI to import through importInBackground with
                // a request code and file name.
                handleImportUri(
                    this,
                    currentIntent.data!!,
                    { uri, size, filePath ->
                        importFile(uri, size, filePath)
                    },
                    {
                        showProgress(false)
                        showToast(this, " Error! $it")
                    },
                    { uri, requestCode, fileName ->
                        currentIntent.data = null
                        // The intent's data is cleared before the import starts, so the same URI
                        // is not picked up again while this intent is current.
                        importInBackground(uri, requestCode, fileName)
                    })
            }
        }
        // Hides the premium entry when a purchase object is stored. It is checked on every resume,
        // so a purchase made elsewhere takes effect here.
        if (dataRepository.payPrefManager.hasObject()) {
            setVisible(binding.lytNavDrawer.txtGoPremium, false, false)
        } else {
            setVisible(binding.lytNavDrawer.txtGoPremium, true, false)
        }
    }

    override fun onStop() {
        // The drawer is closed before stopping, so the activity does not return with it open.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        }
        super.onStop()
    }

    /**
     * Imports a single file and opens the imported workout by id. Either callback hides the
     * progress bar, and on error the toast falls back to the file path when there is no message.
     */
    private fun importFile(
        importUri: Uri,
        size: Long,
        filePath: String
    ) {
        binding.progressbar.visibility = View.VISIBLE
        shareViewModel.importEntity(importUri, size, function = { _, importedWorkout, _ ->
            showProgress(false)
            importedWorkout?.let {
                openWorkoutById(it.id)
            }
        }, onError = { message ->
            showProgress(false)
            runOnUiThread {
                showToast(this, message ?: filePath)
            }
        })
    }

    /**
     * Posts to the UI thread, so import callbacks on other threads can call it.
     */
    private fun showProgress(visible: Boolean) {
        runOnUiThread {
            binding.progressbar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs in the activity's lifecycle scope, so the import stops with the activity. The progress
     * bar is shown before importFromUri and hidden once it returns.
     */
    private fun importInBackground(uri: Uri, requestCode: Int, fileName: String) {
        lifecycleScope.launch {
            showProgress(true)
            shareViewModel.importFromUri(uri, requestCode, fileName)
            showProgress(false)
        }
    }

    /** Runs HandleDestinationCoroutine for the destination just shown. */
    fun handleDestinationChange() = lifecycleScope.launch { handleDestination(this@MainActivity) }

    /** Runs RippleVisibilityCoroutine: the ripple shows while a timer workout is set. */
    fun checkRippleVisibility() = lifecycleScope.launch { RippleVisibilityCoroutine(this@MainActivity)() }

    /** The status bar colour a screen asks for (the timer's transparent one, for example). */
    fun setStatusBarColor(@ColorRes color: Int) = applyStatusBarColor(color)

    /**
     * Navigation bar counterpart of setStatusBarColor. It takes a colour resource.
     */
    fun setNavigationBarColor(@ColorRes color: Int) = applyNavigationBarColor(color)

    /**
     * Public entry point for the shared progress bar, also reached through the companion's static
     * setLoading.
     */
    fun setLoading(loading: Boolean) {
        showProgress(loading)
    }

    /**
     * Bars back to the screen background once a destination is shown; the timer screens colour
     * them themselves.
     */
    fun updateForDestination() {
        applyStatusBarColor(R.color.backgroundColor)
    }

    /**
     * Resets the navigation bar to the screen background, the counterpart of updateForDestination.
     */
    fun refreshForDestination() {
        applyNavigationBarColor(R.color.backgroundColor)
    }

    /** The settings screen shows the bars in the screen background, like any destination. */
    fun setupTopBar() = updateForDestination()

    /**
     * Navigation bar counterpart of setupTopBar.
     */
    fun setupBottomBar() = refreshForDestination()

    /** Confirms the drafts reminder setting the settings screen has just stored. */
    fun activateDraftsReminder() = showToast(this, getString(R.string.remind_me))

    /**
     * Confirms that the drafts reminder was switched off, the counterpart of
     * activateDraftsReminder.
     */
    fun disableDraftsReminder() = showToast(this, getString(R.string.turn_off))

    companion object {
        // DEFAULT_INDEX is the request code the picker import passes to importFromUri.
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_REQUEST_CODE = 0
        const val INIT_MARKER = 0

        // Static forms of instance methods, for callers that hold only a MainActivity reference.
        @JvmStatic
        fun setLoading(activity: MainActivity, loading: Boolean) = activity.setLoading(loading)

        /**
         * The fix dialog of an empty workout or plan, for callers outside the activity; null labels
         * take the defaults, and a null activity shows nothing.
         */
        @JvmStatic
        fun showFixWorkoutDialog(
            activity: MainActivity?, workout: Workout?, plan: Plan?, positiveTextButton: String?,
            negativeTextButton: String?, onFixClick: ((Workout?, Plan?) -> Unit)?, message: String?
        ) {
            // Null labels are resolved with the activity's own getString, so defaults follow its
            // locale.
            activity ?: return
            activity.showFixWorkoutDialog(
                workout, plan, positiveTextButton ?: activity.getString(R.string.fix_it),
                negativeTextButton ?: activity.getString(R.string.dismiss), onFixClick, message
            )
        }

        /**
         * Imports a shared workout or plan file into the category chosen for it; the result is
         * toasted and handed to the library's tab and list (MainActivityPlanWorkoutAction).
         */
        @JvmStatic
        fun importFile(activity: MainActivity, uri: Uri, categoryId: Long, categoryName: String) {
            // The progress bar is hidden only in the message callback.
            // MainActivityPlanWorkoutAction receives the imported item together with the category
            // name and id.
            activity.showProgress(true)
            activity.shareViewModel.importEntity(uri, categoryId, { message ->
                activity.showProgress(false)
                activity.runOnUiThread { showToast(activity, message) }
            }, app.callback.MainActivityPlanWorkoutAction(activity, categoryName, categoryId))
        }

        /**
         * Asks whether to import (or replace) the shared item of this type and id, then imports it.
         */
        @JvmStatic
        fun importPlanFile(activity: MainActivity, uri: Uri?, type: Int, id: String) {
            activity.lifecycleScope.launch {
                // A null URI ends the coroutine before decideAddToCategory is called.
                decideAddToCategory(type, activity, id, uri ?: return@launch)
            }
        }
    }
}
