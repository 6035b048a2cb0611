/*
 * On click, hands the captured view and the captured Point to a two-argument action.
 */
package app.ui;

import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickWithPoint implements View.OnClickListener {
    public final Function2 action;
    public final View view;
    public final Point coordinates;

    /**
     * Passes the stored view rather than the clicked one, and the Point object itself, so the
     * action sees whatever coordinates were last written into it before the click.
     */
    @Override
    public final void onClick(View view) {
        Function2 action = this.action;
        View anchor = this.view;
        Point coordinates = this.coordinates;
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(anchor, "$this_setOnClickListenerWithPoint");
        Intrinsics.checkNotNullParameter(coordinates, "$coordinates");
        action.invoke(anchor, coordinates);
    }

    public ViewClickWithPoint(Function2 action, View view, Point coordinates) {
        this.action = action;
        this.view = view;
        this.coordinates = coordinates;
    }
}
