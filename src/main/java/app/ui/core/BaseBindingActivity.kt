/*
 * Activity base that inflates a data-binding layout in onCreate and offers helpers that set the
 * status and navigation bar colours and choose light or dark icons to match. attachBaseContext
 * runs before onCreate and replaces the incoming context with one whose font scale is fixed at 1,
 * wrapped in WrappedContext. Subclasses supply the layout through getLayoutId. binding is usable
 * only after super.onCreate has returned, and _binding gives a null-safe view of it for earlier
 * callers.
 */
package app.ui.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.WrappedContext
import app.util.AppUtils
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import co.garnobex.aion.R

/**
 * Use this to keep boilerplate code of Databinding for you
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {

    /**
     * Set once in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /** The binding, or null before onCreate has set it. */
    val _binding: T? get() = if (::binding.isInitialized) binding else null

    abstract fun getLayoutId(): Int


    /**
     * @param dark determines whether light or dark icons should be set
     */
    fun setLightStatusBars(dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        // On API 30 and later, the insets controller sets or clears only the light-status-bar bit,
        // so other appearance bits are left as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (dark)
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            else window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 to 29 the whole flag field is assigned, so any other system UI flags set
            // earlier are cleared along with the change.
            if (dark)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else window.decorView.systemUiVisibility = 0

        }
    }

    fun applyNavigationBarColor(@ColorRes navColor: Int = R.color.white) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only the white resource gives dark navigation icons; any other colour resource, even
            // a pale one, gets light icons.
            if (navColor == R.color.white)
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            else window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 to 29 edit the flags with or and and-not, which keeps the other bits; on API
            // 23 to 25 only the colour below is applied.
            if (navColor == R.color.white)
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            else window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        }
        //force disable dark mode
        if (AppUtils.isQOrLater()) window.decorView.setForceDarkAllowed(false)


        window.navigationBarColor = ContextCompat.getColor(this, navColor)
    }

    fun applyStatusBarColor(@ColorRes statusBarColor: Int = R.color.white) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // The white resource is the only one that gives dark status icons, the same rule that
        // applyNavigationBarColor uses.
        if (statusBarColor == R.color.white) setLightStatusBars(true)
        else setLightStatusBars(false)


        //force disable dark mode
        if (AppUtils.isQOrLater()) window.decorView.setForceDarkAllowed(false)

        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }

    override fun attachBaseContext(newBase: Context) {
        val resources = newBase.resources
        val overrideConfiguration = resources.configuration //getting default configuration
        val displayMetrics = resources.displayMetrics
        // With fontScale fixed at 1, text sizes stay the same whatever the user's system font-size
        // setting is.
        overrideConfiguration.fontScale = 1f //adjusting according to your need
        val context =
            newBase.createConfigurationContext(overrideConfiguration) //applying configuration changes
        super.attachBaseContext(WrappedContext(context));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and installs it as the activity's content, so
        // the binding's root is already attached when this returns.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

}
