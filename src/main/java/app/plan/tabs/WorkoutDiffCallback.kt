/*
 * Matches rows by workout id and treats a row as unchanged while its name matches, ignoring other
 * fields.
 */
package app.plan.tabs

import androidx.recyclerview.widget.DiffUtil
import co.garnobex.aion.model.databaseEntity.Workout

 class WorkoutDiffCallback : DiffUtil.ItemCallback<Workout>() {
    override fun areItemsTheSame(oldItem: Workout, newItem: Workout): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Workout, newItem: Workout): Boolean = oldItem.name == newItem.name
}
