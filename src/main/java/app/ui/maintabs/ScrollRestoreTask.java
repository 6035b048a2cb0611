/*
 * Runnable that saves the recycler's current horizontal scroll offset into the tab view model. It
 * does the same work as kind 0 of DeferredTask, using typed fields instead of a kind switch.
 */
package app.ui.maintabs;

import app.databinding.ImageRecyclerBinding;

public final class ScrollRestoreTask implements Runnable {
    public final MainTabsFragment fragment;
    public final ImageRecyclerBinding binding;

    public ScrollRestoreTask(MainTabsFragment mainTabsFragment, ImageRecyclerBinding itemCategoryBinding) {
        this.fragment = mainTabsFragment;
        this.binding = itemCategoryBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.getTabViewModel().scrollOffset = binding.recyclerView.computeHorizontalScrollOffset();
    }
}
