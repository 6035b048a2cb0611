/*
 * Implements the ViewUtilsImpl operations by calling the View methods of the same names directly.
 * Each override is a single pass-through with no state of its own.
 */
package app.transition.compat;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi29 extends ViewUtilsImpl {
    @Override // app.transition.compat.ViewUtilsImpl
    public final void setTransitionVisibility(View view, int visibility) {
        // Changes visibility for transition purposes only, without the side effects of
        // setVisibility.
        view.setTransitionVisibility(visibility);
    }

    @Override // app.transition.compat.ViewUtilsImpl
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override // app.transition.compat.ViewUtilsImpl
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * The matrix is modified in place to map view-local coordinates to on-screen coordinates; the
     * inverse call below maps the other way.
     */
    @Override // app.transition.compat.ViewUtilsImpl
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override // app.transition.compat.ViewUtilsImpl
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override // app.transition.compat.ViewUtilsImpl
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
