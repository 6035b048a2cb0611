/*
 * Replaces the Navigation library's "fragment" navigator with one that adds default slide
 * animations. Each navigate call rebuilds the given NavOptions, keeping single-top and pop-up-to
 * settings. Any animation still equal to the value in NavOptionsHolder.emptyOptions is replaced by
 * the matching one from NavOptionsHolder.animOptions. Calls without options get animOptions whole.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navOptions

/**
 * Registering under the same name "fragment" lets a NavHost use this class in place of the library
 * navigator.
 */
@Navigator.Name("fragment")
class FragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId) {
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        val entry = entries.lastOrNull()
        // Each of the four animations is checked on its own, so options that set only enter keep
        // their own enter and get the default exit, popEnter and popExit.
        super.navigate(
            entries,
            navOptions?.let {
                navOptions {
                    launchSingleTop = it.shouldLaunchSingleTop()
                    // popUpToId and its inclusive flag are copied as they are, so pop behavior
                    // matches the caller's options.
                    popUpTo(it.popUpToId) {
                        inclusive = it.isPopUpToInclusive()
                    }
                    anim {
                        // fall back to the default enter and exit animations
                        // when none are set
                        enter =
                            if (it.enterAnim == NavOptionsHolder.emptyOptions.enterAnim) NavOptionsHolder.animOptions.enterAnim else it.enterAnim
                        exit =
                            if (it.exitAnim == NavOptionsHolder.emptyOptions.exitAnim) NavOptionsHolder.animOptions.exitAnim else it.exitAnim
                        // fall back to the default popEnter and popExit animations
                        // when none are set
                        popEnter =
                            if (it.popEnterAnim == NavOptionsHolder.emptyOptions.popEnterAnim) NavOptionsHolder.animOptions.popEnterAnim else it.popEnterAnim
                        popExit =
                            if (it.popExitAnim == NavOptionsHolder.emptyOptions.popExitAnim) NavOptionsHolder.animOptions.popExitAnim else it.popExitAnim
                    }
                }
            }
                ?: NavOptionsHolder.animOptions,
            navigatorExtras
        )
    }
}
