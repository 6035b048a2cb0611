/*
 * Callback that mirrors start and stop into the owning ToggleIntervalAction's started flag: it
 * sets true on ON_START and false on ON_STOP, and every other event leaves the flag unchanged.
 */
package app.viewmodel2;

import androidx.lifecycle.i_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.n_2;

import r4.h_2;

public final class StartStopObserver implements l_2 {
    public final ToggleIntervalAction owner;

    @Override // androidx.lifecycle.l_2
    public final void a(n_2 source, i_2.b_2 event) {
        ToggleIntervalAction this$0 = this.owner;
        h_2.h(this$0, "this$0");
        if (event == i_2.b_2.ON_START) {
            this$0.started = true;
        } else if (event == i_2.b_2.ON_STOP) {
            this$0.started = false;
        }
    }

    public StartStopObserver(ToggleIntervalAction owner) {
        this.owner = owner;
    }
}
