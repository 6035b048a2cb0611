/*
 * Builds and shows the confirmation dialog for importing a shared workout or plan, picking the
 * kind from the type code. It loads the categories of that type and checks whether an item with
 * the share id already exists, which switches the wording from import to replace. Confirming hands
 * the URI and chosen category to an import listener, and cancelling goes to a dismiss action. It
 * is a suspending function of a coroutine scope, so it can serve as a coroutine block.
 */
package app.ui.main

import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.model.args.ImportEntityArg
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.fragment.main.MainFragment
import kotlinx.coroutines.CoroutineScope

class AddToCategoryDecider(
    private val type: Int,
    private val fragment: MainFragment,
    private val shareId: String,
    private val arg: ImportEntityArg,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; invoking just runs decide.
     */
    override suspend fun invoke(scope: CoroutineScope) = decide()

    suspend fun decide() {
        // Any type code other than the workout one takes the plan branch.
        if (type == Type.TYPE_WORKOUT.type) {
            val categories = fragment.mainViewModel.dataRepository.databaseManager.categoryDao().getCategoriesByType(type)
            val category =
                categories.find { it.id == arg.categoryId } ?: categories[0]
            val workout =
                fragment.mainViewModel.dataRepository.databaseManager.workoutRepository().getWorkout(shareId)
            DialogFactory.createConfirmDialog(
                fragment.requireContext(),
                if (workout != null) fragment.getString(R.string.prompt_replace) else fragment.getString(
                    R.string.importt
                ) + "!",
                message = if (workout != null) "This will replace the current Workout" else "You are about to import a shared Workout. This will be added to the Library> Workout tab> ${category.name}",
                positiveText = fragment.getString(R.string.importt),
                negativeText = fragment.getString(R.string.cancel),
                positiveCallback = ConfirmWorkoutImportListener(
                    fragment,
                    arg.uri,
                    category
                ),
                negativeCallback = DismissDialogActionB,
                lifecycle = fragment.lifecycle
            ).show()
        } else {
            val categories = fragment.mainViewModel.dataRepository.databaseManager.categoryDao().getCategoriesByType(type)
            val category =
                categories.find { it.id == arg.categoryId } ?: categories[0]
            // A non-null plan means one with this share id is already stored, so the dialog speaks
            // of replacing it.
            val plan =
                fragment.mainViewModel.dataRepository.databaseManager.planDao().getPlanById(shareId)
            DialogFactory.createConfirmDialog(
                fragment.requireContext(),
                if (plan != null) fragment.getString(R.string.prompt_replace) else fragment.getString(
                    R.string.importt
                ) + "!",
                message = if (plan != null) "This will replace the current Plan" else "You are about to import a shared Plan. This will be added to the Library> Plans tab> ${category.name}.",
                positiveText = fragment.getString(R.string.importt),
                negativeText = fragment.getString(R.string.cancel),
                positiveCallback = ConfirmPlanImportListener(
                    fragment,
                    arg.uri,
                    category
                ),
                negativeCallback = DismissDialogActionA,
                lifecycle = fragment.lifecycle
            ).show()
        }
    }
}
