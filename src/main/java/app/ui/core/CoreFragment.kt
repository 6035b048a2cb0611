package app.ui.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.action.ActionPermissionGuard
import app.cache.AnalyticsLogger
import app.di3.AppComponent
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.pay.PayActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Use this to keep boilerplate code of Databinding for you
 */

abstract class CoreFragment<T : ViewDataBinding> : AnalyticsActivity() {

    lateinit var binding: T

    @JvmField var showcaseJob: Job? = null

    abstract fun getLayoutId(): Int

    lateinit var payEngine: ActionPermissionGuard
    lateinit var dataRepository: AppComponent

    /**
     * Reuses the root view of an existing binding; inflates the binding only when it hasn't been initialized yet
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        try {
            // Reading an unset lateinit binding throws; the catch inflates it once, and later
            // calls reuse the same root.
            view = binding.root //this will throw an error if the View hasn't been initialized
        } catch (ex: Exception) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
            view = binding.root
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /**
     * The screens set up their views here, once the binding's root is the fragment's view.
     */
    open fun onViewCreated(view: View) {
    }

    @JvmField var helper: TapTargetView? = null
    override fun onPause() {
        super.onPause()
        // Pausing hides the progress dialog and cancels a pending showcase so onShown does not run
        // while paused.
        helper?.dismiss(true)
        showcaseJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Uses "NoName" when activity is null; analytics must already be set.
        AnalyticsLogger.logScreenView(analytics, activity?.localClassName ?: "NoName", getScreenName())
    }

    fun openPayScreen() {
        startActivity(Intent(activity, PayActivity::class.java))

    }


    abstract fun getScreenName(): String

    /**
     * Calls onShown after time ms (default 500). onPause cancels only showcaseJob, so store the
     * returned Job there.
     */
    fun runShowcase(time: Long = 500, onShown: () -> Unit) =
        this.lifecycleScope.launch {
            delay(time)
            onShown()
        }


}
