package app.ui.maintabs;

public final class DismissCallback implements ib.h_2 {
    public final MainTabsFragment fragment;

    public DismissCallback(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // ib.h_2
    public final void c() {
        // Clears the flag so later checks see no dialog showing.
        fragment.getMainViewModel().dialogVisible = false;
    }
}
