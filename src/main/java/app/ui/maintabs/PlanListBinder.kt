/*
 * Binds one plan into a recycler row, choosing the layout from the runtime class of the holder's
 * binding. A card-text binding becomes the fixed add-plan card whose click goes to
 * PlanClickListener. A social-icons binding shows the plan's name, description, image and
 * level-dependent icons, with one handler for long press and another for click. Any other binding
 * is left as it is.
 */
package app.ui.maintabs

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.adapter.BindingViewHolder
import app.databinding.CardTextBinding
import app.databinding.ImageRecyclerBinding
import app.databinding.SocialIconsBaseBinding
import app.ui.maintabs.PlanMenuPositioner as NoOpDialogAction
import app.ui.ViewUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.PlanLevel
import com.bumptech.glide.Glide

class PlanListBinder(
    private val viewType: Int,
    private val fragment: MainTabsFragment,
    private val categoryWithPlans: CategoryWithPlans,
    private val adapter: ImageRecyclerBinding
) : (Plan, BindingViewHolder<Plan, ViewDataBinding>) -> Unit {

    override fun invoke(
        plan: Plan,
        holder: BindingViewHolder<Plan, ViewDataBinding>
    ) {
        when (val binding = holder.binder) {
            is CardTextBinding -> {
                binding.primaryText.text = "Add Plan"
                binding.secondaryText.text = "Design your own Plan"
                binding.root.setOnClickListener(
                    PlanClickListener(
                        categoryWithPlans,
                        fragment,
                        holder,
                        adapter,
                        plan
                    )
                )
            }

            is SocialIconsBaseBinding -> {
                // Pending data-binding updates are flushed first so they cannot overwrite the
                // labels set by hand below.
                binding.executePendingBindings()
                binding.labelOne.text = plan.name
                binding.labelTwo.text = plan.shortDescription
                // The description is bold when the plan has no image and normal otherwise;
                // Typeface.create keeps the label's current family and changes only the style.
                binding.labelTwo.typeface = Typeface.create(
                    binding.labelTwo.typeface, if (plan?.image.isNullOrEmpty()) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    }
                )
                // Glide is bound to the activity, so the request follows its lifecycle, and the
                // placeholder drawable shows until the image arrives.
                Glide.with(fragment.requireActivity()).load(plan.image)
                    .placeholder(R.drawable.ic_image_placeholder).into(binding.iconHome)
                // No image gives the light line, matching the bold description case above.
                binding.divider.background = if (plan?.image.isNullOrEmpty()) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_line_light)
                } else {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_line)
                }
                binding.iconShare.setImageResource(R.drawable.ic_share)
                // Intermediate or Advanced shows share here, and any other level shows camera. For
                // example, an Advanced plan gets share in both this slot and the search slot,
                // while an Intermediate plan gets share here and camera in search.
                binding.iconChat.setImageResource(
                    if (plan.level == PlanLevel.Intermediate().id || plan.level == PlanLevel.Advanced().id) {
                        R.drawable.ic_share

                    } else {
                        R.drawable.ic_camera

                    }
                )
                binding.iconSearch.setImageResource(
                    if (plan.level == PlanLevel.Advanced().id) {
                        R.drawable.ic_share
                    } else {
                        R.drawable.ic_camera
                    }
                )

                // Long press and plain click get separate handlers, each holding the plan, the row
                // holder, the adapter and the category.
                ViewUtils.setOnTouchLongClickListener(
                    binding.root,
                    NoOpDialogAction(fragment, adapter, plan, categoryWithPlans, holder)
                )
                binding.root.setOnClickListener(
                    PlanActionListener(
                        fragment,
                        plan,
                        holder,
                        adapter,
                        this.categoryWithPlans
                    )
                )
            }

            else -> return
        }
    }
}
