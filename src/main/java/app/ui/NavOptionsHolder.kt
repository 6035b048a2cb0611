package app.ui

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import co.garnobex.aion.R

object NavOptionsHolder {
    val animOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.enter_from_right
            exit = R.anim.exit_to_left
            popEnter = R.anim.enter_from_right
            popExit = R.anim.exit_to_left
        }
    }
    /**
     * An empty builder holds the unset animation values, which FragmentNavigator compares against
     * to find missing animations.
     */
    val emptyOptions: NavOptions = navOptions { }
}
