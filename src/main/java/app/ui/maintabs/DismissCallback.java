/*
 * Power menu dismissal listener that sets the main view model's busy flag back to false.
 */
package app.ui.maintabs;

public final class DismissCallback implements com.skydoves.powermenu.OnDismissedListener {
    public final MainTabsFragment fragment;

    public DismissCallback(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // ib.h_2
    public final void onDismissed() {
        fragment.getMainViewModel().setBusy(false);
    }
}
