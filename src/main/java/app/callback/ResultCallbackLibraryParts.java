package app.callback;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that R8 had merged into ResultCallback: PermissionX's invisible fragment handing
 * its builder's permissions to the chain task (the kinds other than 0 and 1). It is PermissionX's
 * own internal, which the app never builds, so this stays out of the build, kept as the first
 * commit wrote it. kind and target are ResultCallback's fields.
 */
public final class ResultCallbackLibraryParts {

    public final void onActivityResult(Object result) {
                gb.m_2 permissionFragment = (gb.m_2) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                int i = gb.m_2.t0;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                // The task receives the permissions only when l0() holds. An unset task or builder
                // throws as an uninitialized property.
                if (permissionFragment.l0()) {
                    gb.b_2 task = permissionFragment.m0;
                    if (task == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    gb.n_2 builder = permissionFragment.l0;
                    if (builder != null) {
                        LinkedHashSet permissions = builder.k;
                        // Passes a copy of the builder's set in its insertion order.
                        task.c(new ArrayList<>(permissions));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                }
    }
}
