/*
 * Holds the views of a search screen: an app bar, a text input, a clear button, a scroll view and
 * four TextViews, each in a public final field set once by the constructor. No observable-field
 * slots are reserved, and SearchFormBinding supplies the views from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final EditText searchInput;
    public final ImageButton clearButton;
    public final NestedScrollView scrollView;
    public final TextView headerText;
    public final TextView detailText;
    public final TextView counterText;
    public final TextView emptyText;

    /**
     * The last four parameters are all TextViews, so only their order decides which field gets
     * each view.
     */
    public SearchScreenBinding(final Object bindingComponent, final View root, 
        final AppBarLayout appBar, final EditText searchInput, final ImageButton clearButton, 
        final NestedScrollView scrollView, final TextView headerText, final TextView detailText, 
        final TextView counterText, final TextView emptyText) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.detailText = detailText;
        this.counterText = counterText;
        this.emptyText = emptyText;
    }

}
