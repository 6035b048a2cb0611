/*
 * Handles an import result posted to saved state. It shows the progress bar, then starts a backup
 * import for the argument's URI with loading, UI-posting and result callbacks. Finally it removes
 * the saved key.
 */
package app.ui.main;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import co.garnobex.aion.model.args.ImportEntityArg;
import co.garnobex.aion.ui.fragment.main.MainFragment;

import app.ui.BackupFileUtils;

/**
 * Imports the entity handed back as the import result
 */
public final class ImportResultObserver implements Observer {
    public final MainFragment fragment;
    public final SavedStateHandle viewModelStore;

    public ImportResultObserver(MainFragment mainFragment, SavedStateHandle viewModelStore) {
        super();
        this.fragment = mainFragment;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public final void onChanged(Object object) {
        ImportEntityArg arg = (ImportEntityArg)object;
        View pB = this.fragment.getBinding().progressBar;
        // 0 is View.VISIBLE; the callbacks passed below receive the fragment so they can update it
        // later.
        pB.setVisibility(0);
        BackupFileUtils.importBackup(this.fragment.requireContext(), arg.getUri(), new ShowLoadingAction(this.fragment), new PostToUiAction(this.fragment), new ImportResultHandler(this.fragment, arg));
        // Removing the key drops the consumed result, so the handled import no longer sits in the
        // saved state.
        this.viewModelStore.remove("AION.IMPORT_RESULT");
    }
}
