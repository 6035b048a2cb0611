/*
 * Dispatches an imported entity by its type. For the backup type it shows a confirmation dialog
 * with a dismiss action. For any other type it launches a coroutine in the fragment's lifecycle
 * scope, which decides how to add the entity to a category.
 */
package app.ui.main;

import co.garnobex.aion.model.args.ImportEntityArg;
import co.garnobex.aion.model.enums.Type;
import co.garnobex.aion.ui.fragment.main.MainFragment;

import app.dialog.DialogFactory;

import app.util.AppUtils;

/**
 * Import action: a backup gets a dialog, anything else is added in a coroutine
 */
public final class ImportRunnable implements Runnable {
    public final int type;
    public final MainFragment fragment;
    public final ImportEntityArg importArg;
    public final String id;

    public ImportRunnable(int n, MainFragment mainFragment, ImportEntityArg importEntityArg, String string) {
        super();
        this.type = n;
        this.fragment = mainFragment;
        this.importArg = importEntityArg;
        this.id = string;
    }

    @Override
    public final void run() {
        if (this.type == Type.TYPE_BACK_UP.getType()) {
            // The dialog is tied to the fragment lifecycle passed as the last argument.
            DialogFactory.createConfirmDialog(this.fragment.requireContext(), this.fragment.getString(2131952091), null, this.fragment.getString(2131951968), null, this.fragment.getString(2131951918), "", null, DismissDialogActionC.INSTANCE, null, null, this.fragment.getLifecycle()).show();
        } else {
            // The lifecycle scope cancels the coroutine when the fragment is destroyed.
            AppUtils.startCoroutine(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new AddToCategoryDecider(this.type, this.fragment, this.id, this.importArg), 3);
        }
    }
}
