/*
 * Runnable whose kind selects the action. Kind 0 copies the recycler's horizontal scroll offset
 * from the binding into the fragment's tab view model; every other kind does nothing.
 */
package app.ui.maintabs;

import app.databinding.ImageRecyclerBinding;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, second, kind. For kind 0, first must be a MainTabsFragment and
     * second an ImageRecyclerBinding, or run throws ClassCastException.
     */
    public DeferredTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    MainTabsFragment fragment = (MainTabsFragment) this.first;
                    ImageRecyclerBinding binding = (ImageRecyclerBinding) this.second;
                    // The offset is read when run executes, not when the task was created.
                    fragment.getTabViewModel().scrollOffset = binding.recyclerView.computeHorizontalScrollOffset();
                    return;
                }
            default:
                return;
        }
    }
}
