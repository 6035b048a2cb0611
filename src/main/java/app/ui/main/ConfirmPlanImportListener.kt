/*
 * Dialog callback that dismisses the dialog, then passes the uri and the category's id and name to
 * MainFragment.startImport.
 */
package app.ui.main

import android.app.Dialog
import android.net.Uri
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.fragment.main.MainFragment

class ConfirmPlanImportListener(private val fragment: MainFragment, private val uri: Uri?, private val category: Category): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        Type.TYPE_PLAN.type
        // The uri may be null in the constructor but must be set by now, or the !! throws.
        MainFragment.startImport(fragment, uri!!, category.id, category.name)
    }
}
