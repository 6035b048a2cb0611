package co.garnobex.aion.ui.fragment.splash

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.delay

/** How long the splash stays, in ms. */
const val SPLASH_DURATION = 1000L

/**
 * Shows the splash for a moment, then opens the library in its place and the intro over it. The
 * intro leaves at once when it was seen before, so the library is what remains.
 */
suspend fun loadSplash(fragment: SplashFragment) {
    delay(SPLASH_DURATION)
    // A first launch copies the preset library over the database: the library waits for it (up to
    // ten seconds), so that no screen reads the file while it is being written.
    val prefs = (fragment.requireActivity() as MainActivity).dataRepository.prefManager
    repeat(100) { if (prefs.getBooleanRes(R.string.pref_cleared_index_dir_v2, false) != true) delay(100) }
    val navController = NavHostFragment.findNavController(fragment)
    navController.navigate(
        R.id.showMainFragment, null,
        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
    )
    navController.navigate(R.id.showIntroFragment)
}
