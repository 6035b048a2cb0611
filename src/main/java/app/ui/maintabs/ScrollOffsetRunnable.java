/*
 * For type 0, records the current horizontal scroll offset of a binding's RecyclerView into
 * MainTabsFragment's tab view model, where it stays for later reads; any other type does nothing.
 */
package app.ui.maintabs;

import app.databinding.ImageRecyclerBinding;

import java.util.List;

public final class ScrollOffsetRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ScrollOffsetRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                ImageRecyclerBinding imageRecyclerBinding = (ImageRecyclerBinding) this.argument;
                // The offset is sampled when run() executes, not when the runnable is constructed.
                mainTabsFragment.getTabViewModel().scrollOffset = imageRecyclerBinding.recyclerView.computeHorizontalScrollOffset();
                return;
            default:
                return;
        }
    }
}
