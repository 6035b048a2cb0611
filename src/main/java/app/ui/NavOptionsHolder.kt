package app.ui

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import co.garnobex.aion.R

object NavOptionsHolder {
    val animOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_right
            popExit = R.anim.slide_out_left
        }
    }
    /**
     * An empty builder holds the unset animation values, which FragmentNavigator compares against
     * to find missing animations.
     */
    val emptyOptions: NavOptions = navOptions { }
}
