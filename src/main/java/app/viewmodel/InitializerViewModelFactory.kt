/*
 * ViewModel factory that builds instances from a fixed list of InitializerEntry values. An entry
 * is chosen only by exact equality with the requested class, so an entry for a subclass or
 * superclass is not used.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
        vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null

        // The last matching initializer wins
        for (d in initializers) {
            if (d.viewModelClass == modelClass) {
                viewModel =
                        d.factory.invoke(extras) as? T
            }
        }

        // When no entry matches, the call ends in IllegalArgumentException naming the class.
        return (viewModel
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")) as T
    }

    /**
     * The overload without extras always throws, so providers must call create with
     * CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires " +
                        "`CreationExtras` to be passed into `create` method.")
    }
}
