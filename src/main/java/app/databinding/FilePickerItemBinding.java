/*
 * Holds the views of a file picker item: a SquareCardView thumbnail, two MaterialCardViews, an
 * overlay FrameLayout, four AppCompatImageView icons and three MaterialTextView labels. The
 * constructor stores each argument in a public final field and reserves no observable-field slots.
 * FilePickerBinding is the subclass that supplies the views from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.filePicker.view.SquareCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilePickerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final SquareCardView thumbnailCard;
    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;
    public final FrameLayout overlayContainer;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView moreIcon;
    public final MaterialTextView nameText;
    public final MaterialTextView sizeText;
    public final MaterialTextView dateText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share a type, so callers must pass views in exactly this order; the
     * compiler does not catch a swap.
     */
    public FilePickerItemBinding(final Object bindingComponent, final View root, 
        final SquareCardView thumbnailCard, final MaterialCardView primaryCard, final MaterialCardView secondaryCard, 
        final FrameLayout overlayContainer, final AppCompatImageView checkIcon, final AppCompatImageView deleteIcon, 
        final AppCompatImageView shareIcon, final AppCompatImageView moreIcon, 
        final MaterialTextView nameText, final MaterialTextView sizeText, final MaterialTextView dateText) {
        // Zero: no observable objects are tracked, which matches FilePickerBinding's onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        this.thumbnailCard = thumbnailCard;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.overlayContainer = overlayContainer;
        this.checkIcon = checkIcon;
        this.deleteIcon = deleteIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

}
