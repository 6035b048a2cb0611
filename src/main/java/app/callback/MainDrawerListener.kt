/*
 * Drives the main screen's look as the drawer slides, setting the bar colors, the main fragment's
 * header image and a shrink and shift of the header card; closing restores the background bar
 * colors.
 */
package app.callback

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.ViewUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.main.MainFragment

class MainDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Only the first child fragment is checked; if it is not a MainFragment, the header image
        // is left alone.
        val fragment: MainFragment? = activity.navHostFragment.childFragmentManager.fragments[0] as? MainFragment
        if (slideOffset <= 0.08f) {
            activity.applyStatusBarColor(R.color.backgroundColor)
            activity.applyNavigationBarColor(R.color.backgroundColor)
        } else if (slideOffset > 0.0f) {
            activity.applyStatusBarColor(R.color.scrimColor)
            activity.applyNavigationBarColor(R.color.navigationBarColorTransparent)
        }
        if (slideOffset < 0.5f) {
            if (fragment != null) {
                ViewUtils.setVisibilityState(
                    fragment.binding.headerImage,
                    true, true
                )
            }
        } else if (fragment != null) {
            ViewUtils.setVisibilityState(
                fragment.binding.headerImage,
                false, true
            )
        }
        val navBinding = activity.binding
        // The radius is rounded to the nearest half: at slideOffset 0.5, rint(110) / 2 gives 55.0,
        // and a fully open drawer gives 110.
        navBinding.headerCard.setRadius(
            (Math.rint(110 * slideOffset * 2.0) / 2.0).toFloat()
        )
        // At offset 0.5 the card moves half the drawer width right and scales to 0.9375; fully
        // open, it scales to 0.875.
        navBinding.headerCard.translationX = drawerView.width.toFloat() * slideOffset
        navBinding.headerCard.scaleX = 1.0f - (slideOffset / 8.0f)
        navBinding.headerCard.scaleY = 1.0f - (slideOffset / 8.0f)
    }

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerClosed(drawerView: View) {
        activity.applyStatusBarColor(R.color.backgroundColor)
        activity.applyNavigationBarColor(R.color.backgroundColor)
    }
}
