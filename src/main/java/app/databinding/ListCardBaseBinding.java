/*
 * Abstract holder for a card with a header TextView, a ProgressBar, a RecyclerView and a
 * MaterialTextView, all stored as final public fields. Parameter order differs from field order,
 * so subclasses pass views in the constructor's order: header first, then card, progress, list and
 * the last text.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListCardBaseBinding extends ViewDataBinding {
    /**
     * Compile-time constant 0, readable without an instance.
     */
    public static final int defaultCount = 0;
    public final MaterialCardView cardForum;
    public final TextView listForumHeader;
    public final RecyclerView listForumItems;
    public final ProgressBar progressForum;
    public final MaterialTextView textForumMore;

    public ListCardBaseBinding(Object _bindingComponent, View _root, TextView listForumHeader2, MaterialCardView cardForum2, ProgressBar progressForum2, RecyclerView listForumItems2, MaterialTextView textForumMore2) {
        super(_bindingComponent, _root, 0);
        this.listForumHeader = listForumHeader2;
        this.cardForum = cardForum2;
        this.progressForum = progressForum2;
        this.listForumItems = listForumItems2;
        this.textForumMore = textForumMore2;
    }
}
