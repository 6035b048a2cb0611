/*
 * Dismisses the dialog, then hands uri with the category's id and name to MainActivity.importFile.
 */
package app.callback

import android.app.Dialog
import android.net.Uri
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.activity.MainActivity

class ShareWorkoutDialogAction(
    private val activity: MainActivity,
    private val uri: Uri?,
    private val category: Category
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // A null uri throws NullPointerException here, after the dialog is already closed.
        val fileUri = uri!!
        Type.TYPE_WORKOUT.type
        MainActivity.importFile(
            activity,
            fileUri,
            category.id,
            category.name
        )
    }
}
