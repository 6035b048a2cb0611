package app.callback;

import co.garnobex.aion.model.update.VersionModel;
import co.garnobex.aion.model.update.VersionState;
import co.garnobex.aion.ui.activity.ShareViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import checks.StateChecks;
import events.DroppedEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import query.QueryResult;
import requests.RequestDeduplicator;
import sync.SyncGuard;
import tasks.DefaultExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import transport.EventUploader;

/**
 * One instance plays one of three roles, chosen by which interface method is called. target and
 * data must hold the types that method casts them to, or it throws ClassCastException.
 */
public final class VersionCheckCallback2 implements SuccessListener, SyncGuard.GuardedBlock, TaskContinuation {

    public final Object data;

    public final Object target;

    @Override // tasks.TaskContinuation
    public final Object then(PendingTask task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
        String key = (String) this.data;
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(key);
            return task;
        }
    }

    public VersionCheckCallback2(Object obj, Object obj2) {
        this.target = obj;
        this.data = obj2;
    }

    @Override // sync.SyncGuard.GuardedBlock
    public final Object call() {
        EventUploader uploader = (EventUploader) this.target;
        Map map = (Map) this.data;
        Objects.requireNonNull(uploader);
        // Each entry records its value as the dropped count under its key; e.g. {"a"=3} records 3
        // drops for "a". An empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.eventStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.data;
        QueryResult result = (QueryResult) obj;
        Intrinsics.checkNotNullParameter(shareViewModel, "this$0");
        Intrinsics.checkNotNullParameter(firebaseFirestore, "$db");
        Unit unit = null;
        // With no matching document, billing starts straight away.
        if (!result.snapshot.documents.items.isEmpty()) {
            Object first = CollectionsKt.first(result).toObject(VersionModel.class);
            // Throws IllegalStateException if toObject gives null.
            StateChecks.checkState(first != null, "Object in a QueryDocumentSnapshot should be non-null");
            Intrinsics.checkNotNullExpressionValue(first, "result.first().toObject(VersionModel::class.java)");
            VersionModel versionModel = (VersionModel) first;
            Integer status = versionModel.getStatus();
            if (status != null && status.intValue() == VersionState.STATE_DEPRECATED.getState()) {
                String market_link = versionModel.getMarket_link();
                // A deprecated or updatable version without a market link falls back to starting
                // billing.
                if (market_link != null) {
                    shareViewModel.deprecatedMarketLink.post(market_link);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    shareViewModel.initBilling();
                }
            } else if (status != null && status.intValue() == VersionState.STATE_UPDATABLE.getState()) {
                String market_link = versionModel.getMarket_link();
                if (market_link != null) {
                    shareViewModel.updatableMarketLink.post(market_link);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    shareViewModel.initBilling();
                }
            } else if (status != null && status.intValue() == VersionState.STATE_ACTIVE.getState()) {
                PendingTask<QueryResult> versionQuery = firebaseFirestore.a("versions_code").f("version_code", 8).a();
                versionQuery.addSuccessListener(DefaultExecutors.DEFAULT, new VersionCheckCallback(shareViewModel, 0));
                versionQuery.addFailureListener(DefaultExecutors.DEFAULT, new MultiCallback(shareViewModel, 0));
            }
        } else {
            shareViewModel.initBilling();
        }
    }
}
