package app.compat.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted by WindowInsetsHelper once the focused view has window focus: asks the input method to
 * show the soft keyboard for that view, with the given flags.
 */
public final class ShowSoftInputRunnable implements Runnable {
    public final View view;
    public final int flags;

    public ShowSoftInputRunnable(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, flags);
    }
}
