/*
 * Builds the app's modal dialogs: a confirm dialog with up to three text buttons, a text input
 * dialog, a number picker dialog, a 0 to 100 slider dialog and a radio list dialog, plus helpers
 * that enable or disable a button. Each builder creates a Dialog with the same window setup and
 * inflates a view binding. It then registers a DialogLifeCycleObserver on the caller's Lifecycle
 * and passes that lifecycle and observer to the dismiss listener. Click and change listeners are
 * wired next, and the content view is set last. The picker, slider and radio dialogs start with
 * the save button disabled, and their change listeners receive the binding so they can later
 * toggle it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import co.garnobex.aion.R
import co.garnobex.aion.util.DialogLifeCycleObserver

import app.databinding.EditFieldBinding
import app.databinding.EmptyBaseBinding
import app.databinding.FiveTextBaseBinding
import app.databinding.PickerPanelBinding
import app.databinding.PickerTripleBinding
import app.databinding.RadioDialogBinding
import app.databinding.SeekBarBaseBinding

import app.ui.CharCounterWatcher
import app.ui.CreateCustomPlanAction
import app.ui.DialogDismissCleanup
import app.ui.DialogLifecycleDetacher
import app.ui.DialogLifecycleUnbinder
import app.ui.DialogObserverRemoverAlt2
import app.ui.EditTextConfirmClick
import app.ui.LifeCycleDismissUnbind
import app.ui.NegativeEditTextClick
import app.ui.NullableDialogClickCopy
import app.ui.NumberPickerConfirmClick
import app.ui.OptionalDialogButtonListener
import app.ui.OptionalDialogClickListener
import app.ui.ProgressConfirmClick
import app.ui.RadioSelectionChanged
import app.ui.RequiredDialogCancelListener
import app.ui.RequiredDialogSelectListener
import app.ui.RequiredDialogTapListener
import app.ui.ValidatedSelectionCallback
import app.ui.ViewUtils

import app.exercise.DispatchingClickListener

import androidx.core.content.ContextCompat as ColorResolver

import kotlin.jvm.internal.Ref

object DialogFactory {


    /**
     * Title and message each accept a string or a resource id, and the string wins when both are
     * given. Every button callback is nullable and is handed to its listener together with the
     * dialog.
     */
    @JvmStatic
    fun createConfirmDialog(
        context: Context,
        title: String? = null,
        titleRes: Int? = null,
        message: String? = null,
        messageRes: Int? = null,
        positiveText: String,
        negativeText: String,
        middleText: String? = null,
        positiveCallback: ((Dialog) -> Unit)? = null,
        negativeCallback: ((Dialog) -> Unit)? = null,
        middleCallback: ((Dialog) -> Unit)? = null,
        lifecycle: Lifecycle
    ): Dialog {
        // Every builder repeats these steps. window is nullable, hence the safe calls. The
        // transparent background lets the inflated layout draw its own shape, and the dim is 25
        // percent.
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)

        val binding = FiveTextBaseBinding.inflate(LayoutInflater.from(context))

        // When both title and titleRes are null, the caption keeps whatever text the layout
        // inflated with. The message follows the same rule.
        if (title != null) binding.caption.text = title
        else if (titleRes != null) binding.caption.text = context.getString(titleRes)
        if (message != null) binding.label.text = message
        else if (messageRes != null) binding.label.text = context.getString(messageRes)

        // The observer wraps this dialog and is added to the lifecycle before the dialog is shown.
        // The same instance goes to the dismiss listener below.
        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        binding.apply {
            txtPositive.text = positiveText
            txtNegative.text = negativeText
            txtMiddle.text = middleText
            // Positive and negative buttons are hidden only for an empty string, and the middle
            // one also for null. For example, middleText = null sets txtMiddle.text to null and
            // GONE, so middleCallback can never fire.
            txtNegative.visibility = if (negativeText.isNotEmpty()) View.VISIBLE else View.GONE
            txtPositive.visibility = if (positiveText.isNotEmpty()) View.VISIBLE else View.GONE
            txtMiddle.visibility = if (!middleText.isNullOrEmpty()) View.VISIBLE else View.GONE


            dialog.setOnDismissListener(DialogLifecycleUnbinder(lifecycle, observer))

            // Three different listener classes wrap the three callbacks, and each one receives the
            // possibly null callback and the dialog.
            txtPositive.setOnClickListener(NullableDialogClickCopy(positiveCallback, dialog))
            txtMiddle.setOnClickListener(OptionalDialogClickListener(middleCallback, dialog))
            txtNegative.setOnClickListener(OptionalDialogButtonListener(negativeCallback, dialog))
        }

        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * maxLength of -1 means no length limit and no visible counter. Both callbacks receive the
     * dialog and a String.
     */
    @JvmStatic
    fun createInputDialog(
        activity: Activity,
        title: String? = null,
        initialText: String? = null,
        titleRes: Int? = null,
        hintRes: Int? = null,
        maxLength: Int = 10,

        positiveText: String,
        negativeText: String,
        positiveCallback: (Dialog, String) -> Unit,
        negativeCallback: (Dialog, String) -> Unit,
        inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT,

        lifecycle: Lifecycle
    ): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)

        val binding = EditFieldBinding.inflate(LayoutInflater.from(activity))

        initialText?.let {
            binding.input.setText(it)
        }

        // Prefilled, non-empty text turns the positive button on with the accent colour. The check
        // further down can turn it off again.
        if (initialText?.isNotEmpty() == true) {
            binding.apply {
                txtPositive.isEnabled = true
                txtPositive.setTextColor(ColorResolver.getColor(activity, R.color.colorAccent))
            }
        }

        // The title is written into the errorText view, and a title string takes precedence over
        // titleRes.
        if (title != null) binding.errorText.text = title
        else if (titleRes != null) binding.errorText.text = activity.getString(titleRes)
        if (hintRes != null) binding.input.hint = activity.getString(hintRes)

        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        binding.apply {
            // A maxLength of -1 becomes Int.MAX_VALUE, so the input has no practical cap.
            setMaxLength(if (maxLength != -1) maxLength else Int.MAX_VALUE)
            txtCount.text = maxLength.toString()
            txtCount.visibility = if (maxLength != -1) View.VISIBLE else View.GONE
            txtPositive.text = positiveText
            // negativeText goes into hintText, which acts as the negative button through the click
            // listener set below.
            hintText.text = negativeText
            // This overwrites the earlier txtCount value with the remaining characters. For
            // example, maxLength 10 and initialText "abc" give "7".
            txtCount.text = (maxLength - (initialText?.length ?: 0)).toString()

            input.inputType = inputType
            // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE brings up the keyboard when the dialog
            // window takes focus.
            input.requestFocus()
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)


            // Besides the lifecycle and observer, this dismiss listener also receives the binding
            // and the dialog.
            dialog.setOnDismissListener(DialogDismissCleanup(binding, dialog, lifecycle, observer))


            txtPositive.setOnClickListener(
                EditTextConfirmClick(
                    positiveCallback,
                    dialog,
                    binding
                )
            )

            // After setText, a non-null initialText always equals the field, so the button ends up
            // disabled until the text changes. With a null initialText, "" never equals null and
            // the button keeps its earlier state.
            if (input.text.toString() == initialText) disableButton(activity, txtPositive)
            hintText.setOnClickListener(NegativeEditTextClick(negativeCallback, dialog, binding))


            // The watcher gets initialText and maxLength so it can compare edits against the
            // starting text and recount the remaining characters.
            input.addTextChangedListener(
                CharCounterWatcher(
                    activity,
                    binding,
                    initialText,
                    maxLength
                )
            )
        }

        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * A value of -1 stands for "no value" and puts the picker at 0.
     */
    @JvmStatic
    fun createCounterDialog(
        context: Context,
        hint: String?,
        value: Int,
        positiveText: String,
        positiveCallback: (Dialog, Int) -> Unit,
        discardCallback: (Dialog) -> Unit,
        lifecycle: Lifecycle
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)

        val binding = PickerPanelBinding.inflate(LayoutInflater.from(context))

        hint?.let { binding.hintText.text = it }

        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        binding.apply {
            // NumberPicker keeps its value inside its min and max. A value outside that range, or
            // -1 (shown as 0), therefore fails the equality check below and leaves the save button
            // as inflated.
            numberPicker.value = if (value != -1) value else 0
            txtPositive.text = positiveText
            // valueText carries a hardcoded "DISCARD" label and acts as the discard button.
            valueText.text = "DISCARD"

            if (numberPicker.value == value) disableButton(context, txtPositive)
            // The scroll listener receives the original value, not the one the picker shows, so
            // later comparisons are made against what the caller passed.
            numberPicker.setOnScrollListener(ValidatedSelectionCallback(binding, value, context))

            dialog.setOnDismissListener(LifeCycleDismissUnbind(lifecycle, observer))

            txtPositive.setOnClickListener(NumberPickerConfirmClick(positiveCallback, dialog, binding))
            valueText.setOnClickListener(RequiredDialogCancelListener(discardCallback, dialog))
        }

        dialog.setContentView(binding.root)
        return dialog
    }


    /**
     * The slider range is fixed at 0 to 100, and positiveCallback receives the chosen progress.
     */
    @JvmStatic
    fun createSliderDialog(
        context: Context,
        title: String?,
        progress: Int,
        positiveCallback: (Dialog, Int) -> Unit,
        discardCallback: (Dialog) -> Unit,
        lifecycle: Lifecycle
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)

        val binding = SeekBarBaseBinding.inflate(LayoutInflater.from(context))

        title?.let { binding.maxText.text = it }
        // max is set before progress so that progress is kept within 0 to 100. For example,
        // progress 150 shows as 100, differs from 150, and leaves save enabled.
        binding.seekBar.max = 100
        // The listener is registered before progress is assigned, so the assignment below can
        // reach its onProgressChanged with fromUser false.
        binding.seekBar.setOnSeekBarChangeListener(
            CreateCustomPlanAction(
                progress,
                context,
                binding
            )
        )

        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        binding.apply {
            seekBar.progress = progress
            // The button labels are hardcoded here rather than passed in like positiveText in the
            // other builders.
            txtPositive.text = "SAVE"
            currentTimeText.text = "DISCARD"

            if (seekBar.progress == progress) disableButton(context, txtPositive)


            dialog.setOnDismissListener(DialogObserverRemoverAlt2(lifecycle, observer))

            txtPositive.setOnClickListener(ProgressConfirmClick(positiveCallback, dialog, binding))
            currentTimeText.setOnClickListener(RequiredDialogTapListener(discardCallback, dialog))
        }

        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * defaultIndex must be a valid index into itemList, because itemList[defaultIndex] is read
     * unconditionally. An empty list throws there.
     */
    @JvmStatic
    fun createRadioListDialog(
        context: Context,
        title: String?,
        itemList: Array<String>,
        defaultIndex: Int,
        positiveCallback: (Dialog, String) -> Unit,
        discardCallback: (Dialog) -> Unit,
        lifecycle: Lifecycle
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.25f)
        dialog.setCancelable(true)

        val binding = RadioDialogBinding.inflate(LayoutInflater.from(context))

        title?.let { binding.thirdOption.text = it }

        val observer = DialogLifeCycleObserver(dialog)
        lifecycle.addObserver(observer)

        dialog.setOnDismissListener(DialogLifecycleDetacher(lifecycle, observer))

        // This clears any children the layout declares inside the group before the generated
        // buttons are added.
        binding.radioGroup.removeAllViews()

        itemList.forEachIndexed { index, value ->
            val radio = EmptyBaseBinding.inflate(LayoutInflater.from(context), null, true)
            val radioParam = RadioGroup.LayoutParams(context, null)
            // The negative top margin pulls each button upward toward the one before it, giving a
            // tighter list.
            val vertical = ViewUtils.dpToPx(-8)
            radioParam.setMargins(0, vertical, 0, 0)

            (radio.root as RadioButton).apply {
                layoutParams = radioParam
                text = value
                // The Int index is stored as the tag. findViewWithTag compares tags with equals,
                // so the boxed defaultIndex below matches it.
                tag = index
            }

            binding.radioGroup.addView(radio.root)
        }

        // An index with no matching tag returns null, and no button starts checked.
        binding.radioGroup.findViewWithTag<RadioButton>(defaultIndex)?.isChecked = true

        binding.apply {
            txtPositive.text = "SAVE"
            firstOption.text = "DISCARD"

            // One shared mutable holder starts at the default item. Both the change listener and
            // the save click listener get this same reference, so they see the same element.
            val value = Ref.ObjectRef<String>().apply { element = itemList[defaultIndex] }

            // Save starts disabled regardless of the default selection.
            disableButton(context, txtPositive)
            radioGroup.setOnCheckedChangeListener(
                RadioSelectionChanged(
                    value,
                    itemList,
                    defaultIndex,
                    context,
                    binding
                )
            )

            txtPositive.setOnClickListener(DispatchingClickListener(positiveCallback, dialog, value, 2))
            firstOption.setOnClickListener(RequiredDialogSelectListener(discardCallback, dialog))

        }

        dialog.setContentView(binding.root)
        return dialog
    }


    /**
     * Compares the three pickers with the saved hours, minutes and seconds. Save is disabled when
     * they match, and otherwise also disabled when all three read 0 and validateZeroValue is
     * false.
     */
    @JvmStatic
    fun updatePositiveButton(
        binding: PickerTripleBinding,
        hours: Ref.IntRef,
        minutes: Ref.IntRef,
        seconds: Ref.IntRef,
        context: Context,
        validateZeroValue: Boolean
    ) {
        // For example, saved 0:05:00 with pickers at 0:00:00 disables save when validateZeroValue
        // is false and enables it when it is true.
        if (binding.pickerOne.value == hours.element &&
            binding.pickerTwo.value == minutes.element &&
            binding.pickerThree.value == seconds.element
        ) disableButton(context, binding.txtPositive)
        else {
            if (!validateZeroValue && binding.pickerThree.value == 0 && binding.pickerTwo.value == 0 && binding.pickerOne.value == 0) {
                disableButton(context, binding.txtPositive)
            } else enableButton(context, binding.txtPositive)
        }
    }

    // Enable or disable a dialog button and tint its text to match
    @JvmStatic
    fun disableButton(context: Context, view: TextView) {
        // The disabled look uses colorGray400.
        view.isEnabled = false
        view.setTextColor(ColorResolver.getColor(context, R.color.colorGray400))
    }

    @JvmStatic
    fun enableButton(context: Context, view: TextView) {
        // The enabled look uses colorAccent, the same colour the input dialog applies to prefilled
        // text.
        view.isEnabled = true
        view.setTextColor(ColorResolver.getColor(context, R.color.colorAccent))
    }

    // The same for callers that write context.disableDialogButton(view)
    fun Context.disableDialogButton(view: TextView) = disableButton(this, view)

    fun Context.enableDialogButton(view: TextView) = enableButton(this, view)
}
