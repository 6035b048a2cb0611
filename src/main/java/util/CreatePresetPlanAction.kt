package util

import android.content.Context
import app.adapter.BindingViewHolder
import app.databinding.TwoTextBinding
import co.garnobex.aion.R
import co.garnobex.aion.model.Permission

/**
 * Binds a row of the timer's permission dialog: the permission's title, and its grant button,
 * which reads "Permission granted" once the permission is allowed and otherwise calls onClick
 * with the row's position and permission.
 */
class CreatePresetPlanAction(
    private val context: Context,
    private val onClick: (Int, Permission) -> Unit
) : (Permission, BindingViewHolder<Permission, TwoTextBinding>) -> Unit {

    override fun invoke(item: Permission, holder: BindingViewHolder<Permission, TwoTextBinding>) {
        holder.binding.secondText.text = item.title
        holder.binding.firstText.text =
            context.getString(if (item.allowed) R.string.permission_granted else R.string.allow)
        holder.binding.firstText.isEnabled = !item.allowed
        holder.binding.firstText.setOnClickListener {
            onClick(holder.bindingAdapterPosition, item)
        }
    }
}
