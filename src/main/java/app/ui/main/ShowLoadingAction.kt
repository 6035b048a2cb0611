/*
 * A no-argument callback that shows the fragment's progress indicator.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragment

class ShowLoadingAction(private val fragment: MainFragment) : () -> Unit {

    override fun invoke() {
        fragment.setProgressVisible(true)
    }
}
