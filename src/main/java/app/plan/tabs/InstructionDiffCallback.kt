package app.plan.tabs

import androidx.recyclerview.widget.DiffUtil
import co.garnobex.aion.model.databaseEntity.Instruction

/**
 * Items match by id. Only selected and text count as content, so a change to any other field alone
 * does not cause DiffUtil to rebind the row.
 */
class InstructionDiffCallback : DiffUtil.ItemCallback<Instruction>() {

    /**
     * Checks if content has changed for two items.
     * Compares selection state and text content.
     *
     * @param oldItem Old item to compare
     * @param newItem New item to compare
     * @return true if both items have same selected state and text
     */
    override fun areContentsTheSame(oldItem: Instruction, newItem: Instruction): Boolean {
        // Check if selection state and text match
        return oldItem.selected.equals(newItem.selected) && oldItem.text == newItem.text
    }

    /**
     * Checks if two items represent the same data.
     * Compares by instruction ID.
     *
     * @param oldItem Old item to compare
     * @param newItem New item to compare
     * @return true if both items have the same instruction ID
     */
    override fun areItemsTheSame(oldItem: Instruction, newItem: Instruction): Boolean {
        // Check if instruction IDs match
        return oldItem.id == newItem.id
    }
}
