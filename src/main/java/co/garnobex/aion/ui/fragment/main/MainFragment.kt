/*
 * Shows the main tabbed pager of workouts and drives it from the activity-scoped ShareViewModel,
 * whose LiveData streams are handed to small observer classes that reset or select tabs. The
 * progress bar follows the loading state when the view is built, is forced visible when an import
 * starts, and can be set from any thread through setProgressVisible. An import's result comes back
 * through the navigation back-stack entry's saved state and is picked up in onResume. Stopping the
 * fragment deletes the sharing folder under the external cache directory.
 */
package co.garnobex.aion.ui.fragment.main

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.settings.backup.ActionClickListener
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ShareViewModel
import app.databinding.TabbedPagerBinding2
import java.io.File
import app.ui.main.AppBarOffsetListener
import app.ui.main.EmptyListObserver
import app.ui.main.FirstTabSelectObserver
import app.ui.main.HiltBindingFragment
import app.ui.main.ImportResultObserver
import app.ui.main.PlanUiCallback
import app.ui.main.ProgressVisibilityRunnable
import app.ui.main.SecondTabSelectObserver
import app.ui.main.ShowMessageLambda
import app.ui.main.ShowTabTooltipAction
import app.ui.main.TabResetObserver
import androidx.navigation.fragment.findNavController
import tabs.WorkoutTabsAdapter
import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.args.ImportEntityArg as ImportStatus
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFragment : HiltBindingFragment<TabbedPagerBinding2>() {
    override fun getScreenName() = "Main"
    override fun getLayoutId() = R.layout.fragment_main
    val mainViewModel: MainFragmentViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    // MainActivity's back handling reads the selection state through this name
    val viewModel: MainFragmentViewModel
        get() = mainViewModel


    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View) {

        // All four observers are bound to the view lifecycle, so they stop when the view is
        // destroyed and are registered again on the next onViewCreated.
        shareViewModel.restoreStatus.observe(viewLifecycleOwner, TabResetObserver(this))
        shareViewModel.workoutListLiveData.observe(viewLifecycleOwner, EmptyListObserver(this))
        shareViewModel.planLiveData.observe(viewLifecycleOwner, SecondTabSelectObserver(this))
        shareViewModel.workoutLiveData.observe(viewLifecycleOwner, FirstTabSelectObserver(this))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Loading is requested before the adapter exists; the observers above react to what it
        // delivers.
        shareViewModel.loadWorkoutList()
        binding.viewPager.adapter = WorkoutTabsAdapter(childFragmentManager)
        // Keeps up to two pages on each side of the current one alive, instead of the default of
        // one.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Only show showcase once loading is complete
        if (shareViewModel.loadingState.value == false) {
            showcaseJob =
                runShowcase(
                    1000,
                    ShowTabTooltipAction(this)
                )
        }
        binding.headerImage.setOnClickListener(ActionClickListener(this, 1))
        // Set Loader
        binding.progressBar.visibility =
            if (shareViewModel.loadingState.value ?: false) View.VISIBLE else View.GONE
    }


    companion object {
        const val DEFAULT_PAGE_INDEX: Int = 0

        /**
         * The bar is forced on before the import begins, and the two callbacks carry the fragment
         * back to the UI, the plan callback also carrying both version values.
         */
        fun startImport(
            fragment: MainFragment,
            sourceUri: Uri,
            databaseVersion: Long,
            aionVersion: String
        ) {
            val binding = fragment.binding
            // Show the progress bar
            binding.progressBar.visibility = View.VISIBLE
            fragment.shareViewModel.importEntity(sourceUri, databaseVersion, ShowMessageLambda(fragment), PlanUiCallback(fragment, aionVersion, databaseVersion))
        }

        /**
         * Static so callers holding only a fragment can toggle the bar; runOnUiThread runs the
         * change at once when already on the main thread and posts it otherwise.
         */
        @JvmStatic
        fun setProgressVisible(fragment: MainFragment, visible: Boolean) {
            // Make sure it's on the UI thread
            fragment.requireActivity().runOnUiThread(ProgressVisibilityRunnable(fragment, visible))
        }
    }

    fun setProgressVisible(visible: Boolean) = setProgressVisible(this, visible)

    /**
     * Opens the stored workout with this id (a reminder's); an unknown id opens nothing.
     */
    fun fetchAndOpenWorkoutById(workoutId: String) {
        // The lookup runs on the IO dispatcher, and the workout is handed to the activity from
        // that same coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val workout = mainViewModel.dataRepository.databaseManager.workoutRepository().getWorkout(workoutId)
            if (workout != null) (requireActivity() as MainActivity).openWorkout(workout, false)
        }
    }

    override fun onDestroyView() {
        // Dismisses the tooltip helper and cancels any pending showcase before the view is torn
        // down, so neither outlives it.
        helper?.dismiss(true)
        showcaseJob?.cancel()
        super.onDestroyView()
    }

    override fun onStop() {
        File(mainViewModel.dataRepository.context.externalCacheDir?.absolutePath + "/sharing/").deleteRecursively()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The import result comes back through this screen's back-stack entry's saved state under
        // this key, where the options screen leaves it as its previous entry.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The hasObservers check keeps onResume from adding another observer each time the screen
        // comes back.
        savedStateHandle?.getLiveData<ImportStatus?>("AION.IMPORT_RESULT")
            ?.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner, ImportResultObserver(this, savedStateHandle))
    }
}
