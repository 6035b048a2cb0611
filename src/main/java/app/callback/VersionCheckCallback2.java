/*
 * Handles a successful Firestore query for a version record and decides what the shared view model
 * does next. An empty result starts billing, and so does a deprecated or updatable record without
 * a market link. A deprecated or updatable record with a link posts that link to the matching
 * LiveData instead. An active record starts a second query on versions_code for version_code 8,
 * whose results go to VersionCheckCallback and MultiCallback on the main thread. A null or any
 * other status does nothing.
 */
package app.callback;

import co.garnobex.aion.model.update.VersionModel;
import co.garnobex.aion.model.update.VersionState;
import co.garnobex.aion.ui.activity.ShareViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.common.base.Preconditions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class VersionCheckCallback2 implements OnSuccessListener {

    /**
     * Cast to FirebaseFirestore and null-checked on every call, but used only for the follow-up
     * query in the active branch.
     */
    public final Object data;

    /**
     * The ShareViewModel that receives market links or starts billing.
     */
    public final Object target;

    public VersionCheckCallback2(Object obj, Object obj2) {
        this.target = obj;
        this.data = obj2;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.data;
        QuerySnapshot result = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(shareViewModel, "this$0");
        Intrinsics.checkNotNullParameter(firebaseFirestore, "$db");
        // Stays null unless a market link was posted; a null value afterwards sends the flow to
        // initBilling.
        Unit unit = null;
        if (!result.isEmpty()) {
            // Only the first document is read, and any further documents in the snapshot are
            // ignored. toObject maps its fields onto VersionModel.
            Object first = CollectionsKt.first(result).toObject(VersionModel.class);
            // checkState throws IllegalStateException if the mapping returned null.
            Preconditions.checkState(first != null, "Object in a QueryDocumentSnapshot should be non-null");
            Intrinsics.checkNotNullExpressionValue(first, "result.first().toObject(VersionModel::class.java)");
            VersionModel versionModel = (VersionModel) first;
            Integer status = versionModel.getStatus();
            // A null status matches none of the branches, so nothing is posted and billing is not
            // started.
            if (status != null && status.intValue() == VersionState.STATE_DEPRECATED.getState()) {
                String market_link = versionModel.getMarket_link();
                if (market_link != null) {
                    shareViewModel.getDeprecatedMarketLink().postValue(market_link);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    shareViewModel.initBilling();
                }
            } else if (status != null && status.intValue() == VersionState.STATE_UPDATABLE.getState()) {
                String market_link = versionModel.getMarket_link();
                if (market_link != null) {
                    shareViewModel.getUpdatableMarketLink().postValue(market_link);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    shareViewModel.initBilling();
                }
            } else if (status != null && status.intValue() == VersionState.STATE_ACTIVE.getState()) {
                // Queries the documents whose version_code equals 8. TaskExecutors.MAIN_THREAD
                // makes both listeners below run on the main thread.
                Task<QuerySnapshot> versionQuery = firebaseFirestore.collection("versions_code").whereEqualTo("version_code", 8).get();
                // Both new listeners receive the same view model and 0.
                versionQuery.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VersionCheckCallback(shareViewModel, 0));
                versionQuery.addOnFailureListener(TaskExecutors.MAIN_THREAD, new MultiCallback(shareViewModel, 0));
            }
        } else {
            // An empty snapshot skips the version checks and starts billing.
            shareViewModel.initBilling();
        }
    }
}
