/*
 * On long click, hands the captured view and the captured Point to a two-argument action.
 */
package app.ui;

import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLongClickWithPoint implements View.OnLongClickListener {
    public final Function2 action;
    public final View view;
    public final Point coordinates;

    /**
     * The stored view and the Point as it stands are passed on. Returning true marks the long
     * click as consumed, so no ordinary click follows on release.
     */
    @Override
    public final boolean onLongClick(View it) {
        Function2 action = this.action;
        View anchor = this.view;
        Point coordinates = this.coordinates;
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(anchor, "$this_setOnLongClickListenerWithPoint");
        Intrinsics.checkNotNullParameter(coordinates, "$coordinates");
        action.invoke(anchor, coordinates);
        return true;
    }

    public ViewLongClickWithPoint(Function2 action, View view, Point coordinates) {
        this.action = action;
        this.view = view;
        this.coordinates = coordinates;
    }
}
