/*
 * Shows the splash layout and switches the window to immersive full screen with a transparent
 * status bar while resumed. It starts loadSplash for this fragment once the view exists.
 */
package co.garnobex.aion.ui.fragment.splash

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.R
import kotlinx.coroutines.launch
import l3.BaseFragment
import app.databinding.BaseViewBinding

class SplashFragment : BaseFragment<BaseViewBinding>() {

    val viewModel by viewModels<SplashFragmentViewModel>()

    var systemUiHidden = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash

    }

    override fun onStart() {
        super.onStart()

        // onStart precedes onResume, so this visible state is overwritten by the immersive flags
        // set there.
        if (!systemUiHidden) {
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()

        // Immersive full screen with hidden navigation bar
        requireActivity().window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        requireActivity().window.statusBarColor = Color.TRANSPARENT

    }

    override fun getScreenName(): String {
        return "Splash"
    }

    override fun onViewCreated(view: View) {

        // lifecycleScope follows the fragment's lifecycle, so this work is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            loadSplash(this@SplashFragment)
        }
    }

}
