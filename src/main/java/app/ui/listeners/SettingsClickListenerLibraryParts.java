package app.ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

/**
 * Library code that R8 had merged into SettingsClickListener: Material's password-toggle end icon
 * (the default selector of onClick, on a c8.v_2). It is Material's own internal, which the app
 * never builds, so this stays out of the build, kept as the first commit wrote it. owner is
 * SettingsClickListener's field.
 */
public final class SettingsClickListenerLibraryParts {

    public final void onClickDefaultSelector(View view) {
                    // Any selector outside 0 to 3 casts owner to c8.v_2 and toggles password
                    // masking on its TextView.
                    c8.v_2 toggle = (c8.v_2) owner;
                    TextView textView = toggle.f;
                    if (textView != null) {
                        // The cursor position is saved before the swap and put back after it; a
                        // negative value means there is no selection to restore.
                        int end = textView.getSelectionEnd();
                        TextView current = toggle.f;
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            toggle.f.setTransformationMethod(null);
                        } else {
                            toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }

                        if (end >= 0) {
                            toggle.f.setSelection(end);
                        }

                        toggle.q();
                    }
    }
}
