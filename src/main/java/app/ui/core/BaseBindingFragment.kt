package app.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Use this to keep boilerplate code of Databinding for you
 */

abstract class BaseBindingFragment<T : ViewDataBinding> : DialogFragment() {

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    /**
     * Reuses the root view of an existing binding; inflates the binding only when it hasn't been initialized yet
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        // Reading an unset lateinit binding throws; the catch inflates it once, and later calls
        // reuse the same root view.
        try {
            view = binding.root //this will throw an error if the View hasn't been initialized
        } catch (ex: Exception) {
            // attachToParent is false because the fragment's view is added to the container by the
            // fragment system.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
            view = binding.root
        }

        return view
    }


    /**
     * Shows the dialog, ignoring [IllegalStateException] thrown by the fragment transaction
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Commit throws IllegalStateException if this fragment is already added or state is saved;
        // the dialog is then not shown.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            //swallow, shouldn't interrupt flow if shown again
        }
    }
}
