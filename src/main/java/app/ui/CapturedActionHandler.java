/*
 * Power menu click handler that forwards the tapped position and the item's MenuItemModel tag to a
 * three-argument callback, along with the menu held in a shared reference.
 */
package app.ui;

import com.skydoves.powermenu.PowerMenuItem;

import com.skydoves.powermenu.OnMenuItemClickListener;
import app.ui.menu.MenuItemModel;

public final class CapturedActionHandler implements OnMenuItemClickListener<PowerMenuItem> {
    public final Object captured;
    public final Object extra;

    public CapturedActionHandler(Object object, Object object2) {
        this.captured = object;
        this.extra = object2;
    }

    /**
     * The casts run before the null checks, so a field of the wrong type fails with
     * ClassCastException. The reference's element is read at click time, so a menu assigned after
     * this handler was built is still passed.
     */
    @Override
    public final void onItemClick(final int position, final PowerMenuItem o) {
        final kotlin.jvm.functions.Function3 clickListener = (kotlin.jvm.functions.Function3) this.captured;
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
        final MenuItemModel menuItemModel = (MenuItemModel) o.tag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$menu");
        clickListener.invoke(position, menuItemModel, objectRef.element);
    }
}
