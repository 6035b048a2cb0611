/*
 * Holds the fragment's exercise and header lists so they outlive view recreation; the fragment
 * reads and writes them directly.
 */
package co.garnobex.aion.ui.fragment.exercise

import co.garnobex.aion.model.ExerciseHeader
import co.garnobex.aion.model.databaseEntity.Exercise
import app.di3.AppComponent
import app.ui.core.CoreViewModel

class ExerciseFragmentViewModel(dataRepo: AppComponent) : CoreViewModel(dataRepository = dataRepo) {
    private val repository = dataRepo
    @JvmField val exercises = arrayListOf<Exercise>()
    val headers = arrayListOf<ExerciseHeader>()
}
