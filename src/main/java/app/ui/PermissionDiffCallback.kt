/*
 * Tells DiffUtil when two permission entries match: items match on equality, and contents also
 * need the same allowed flag.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import co.garnobex.aion.model.Permission

class PermissionDiffCallback : DiffUtil.ItemCallback<Permission>() {
    override fun areItemsTheSame(oldItem: Permission, newItem: Permission): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Permission, newItem: Permission): Boolean {
        return oldItem == newItem && oldItem.allowed == newItem.allowed
    }
}
