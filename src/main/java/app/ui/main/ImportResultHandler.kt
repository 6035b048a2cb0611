/*
 * Called with the type and id of an import result, this hides the progress indicator and posts the
 * follow-up work to the UI thread.
 */
package app.ui.main

import co.garnobex.aion.model.args.ImportEntityArg
import co.garnobex.aion.ui.fragment.main.MainFragment

class ImportResultHandler(private val fragment: MainFragment, private val arg: ImportEntityArg) :
    (Int, String) -> Unit {
    override fun invoke(type: Int, id: String) {
        fragment.setProgressVisible(false)

        fragment.requireActivity().runOnUiThread(ImportRunnable(type, fragment, arg, id))
    }
}
