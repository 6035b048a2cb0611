/*
 * Binds one workout row in a category's recycler, choosing what to show by the holder's binding
 * type. A text card becomes the fixed "Add Workout" entry. An icon row shows the workout's name,
 * short description and image. Click and long-touch handlers receive the fragment, the enclosing
 * recycler binding, the category and the holder.
 */
package app.ui.maintabs

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.garnobex.aion.R
import app.databinding.CardTextBinding
import app.databinding.ImageRecyclerBinding
import app.databinding.SocialIconsBaseBinding
import app.ui.ViewUtils
import app.adapter.BindingViewHolder
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout
import com.bumptech.glide.Glide

class WorkoutItemBinder(val fragment: CategoryFragment, val category: CategoryWithWorkouts, val binder: ImageRecyclerBinding) : Function2<Workout, BindingViewHolder<Workout, ViewDataBinding>, Unit> {
    override fun invoke(workout: Workout, holder: BindingViewHolder<Workout, ViewDataBinding>) {
        val binding = holder.binding
        // This card ignores the workout's own fields and shows fixed text.
        if (binding is CardTextBinding){
            binding.primaryText.text = "Add Workout"
            binding.secondaryText.text = "Design your own Workout"
            binding.root.setOnClickListener(WorkoutClickListener(category, fragment, holder, binder, workout))
        }else if (binding is SocialIconsBaseBinding){
            binding.labelOne.text = workout.name
            binding.labelTwo.text = workout.shortDescription
            // Without an image, the description is bold and the divider is dark. With an image,
            // the description has normal weight and the divider uses the plain drawable.
            binding.labelTwo.typeface = Typeface.create(binding.labelTwo.typeface, if (workout.image.isNullOrEmpty()) Typeface.BOLD else Typeface.NORMAL)
            // db_sport_icon shows until Glide finishes loading the image.
            Glide.with(fragment.requireActivity()).load(workout.image).placeholder(R.drawable.db_sport_icon).into(binding.iconHome)
            binding.divider.background = if (workout.image.isNullOrEmpty()) ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.app_control_activated_dark
            ) else ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.app_control_activated
            )
            // A long touch opens the options popup, while a plain click runs the workout action.
            ViewUtils.setOnTouchLongClickListener(binding.root, WorkoutOptionsPopupAction(fragment, binder, workout, category, holder))
            binding.root.setOnClickListener(WorkoutActionListener(fragment, workout, holder, binder, category))
        }
    }
}
