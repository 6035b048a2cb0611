/*
 * Holds two shared NavOptions: animOptions with the app's slide animations, and emptyOptions,
 * whose unset animation values FragmentNavigator compares against.
 */
package app.ui

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import co.garnobex.aion.R

object NavOptionsHolder {
    val animOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.enter_from_right
            exit = R.anim.exit_to_left
            popEnter = android.R.anim.slide_in_left
            popExit = android.R.anim.slide_out_right
        }
    }
    val emptyOptions: NavOptions = navOptions { }
}
