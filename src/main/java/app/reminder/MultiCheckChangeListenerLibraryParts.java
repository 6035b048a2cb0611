package app.reminder;

import q7.g_2;

/**
 * Library code that R8 had merged into MultiCheckChangeListener: Material Chip's own checked-change
 * forwarding (the default mode, on a Chip's internal fields). It is Material's internal, so this
 * stays out of the build, kept as the first commit wrote it. target is MultiCheckChangeListener's
 * field.
 */
public final class MultiCheckChangeListenerLibraryParts {

    public final void onCheckedChangedDefaultMode(CompoundButton compoundButton, boolean z10) {
            // Any mode other than 0 or 1 treats the target as a Chip: it calls u.a() first, then
            // forwards the event to t when one is set.
                Chip this$03 = (Chip) this.target;
                g_2<Chip> g_2Var = this$03.u;
                if (g_2Var != null) {
                    g_2Var.a();
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this$03.t;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z10);
                }
    }
}
