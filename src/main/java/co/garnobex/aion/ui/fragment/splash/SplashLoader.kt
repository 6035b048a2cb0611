package co.garnobex.aion.ui.fragment.splash

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import co.garnobex.aion.R
import kotlinx.coroutines.delay

/** How long the splash stays, in ms. */
const val SPLASH_DURATION = 1000L

/**
 * Shows the splash for a moment, then opens the library in its place and the intro over it. The
 * intro leaves at once when it was seen before, so the library is what remains.
 */
suspend fun loadSplash(fragment: SplashFragment) {
    delay(SPLASH_DURATION)
    val navController = NavHostFragment.findNavController(fragment)
    navController.navigate(
        R.id.showMainFragment, null,
        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
    )
    navController.navigate(R.id.showIntroFragment)
}
