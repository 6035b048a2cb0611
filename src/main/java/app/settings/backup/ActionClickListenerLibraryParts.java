package app.settings.backup;

import android.text.Editable;
import android.widget.EditText;

/**
 * Library code that R8 had merged into ActionClickListener: Material's clear-text end icon (the
 * default kind of onClick, on a c8.f_2). It is Material's own internal, which the app never builds,
 * so this stays out of the build, kept as the first commit wrote it. target is
 * ActionClickListener's field.
 */
public final class ActionClickListenerLibraryParts {

    public final void onClickDefaultKind(View view) {
                c8.f_2 delegate = (c8.f_2) this.target;
                EditText editText = delegate.i;
                // When there is no EditText, nothing happens, not even q(). Otherwise the text is
                // cleared first and q() runs afterwards.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
    }
}
