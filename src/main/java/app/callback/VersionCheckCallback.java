/*
 * Handles two unrelated callbacks that share one kind/target pair. For kind 1, onActivityResult
 * applies a ringtone-picker result to a WorkoutSettingsFragment's finish-alert sound. onSuccess
 * ignores kind, treats target as a ShareViewModel and reads the first document of a Firestore
 * query as a VersionCodeModel. It compares the document's status with VersionState values: a
 * deprecated status posts the market link to subtitleLiveData, an updatable status posts it to
 * titleLiveData, and an active status starts billing. An empty result, or a deprecated or
 * updatable status with no link, also starts billing.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.SettingsScreenBinding3;
import app.ui.ViewUtils;
import co.garnobex.aion.model.update.VersionCodeModel;
import co.garnobex.aion.model.update.VersionState;
import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

import com.google.common.base.Preconditions;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;

public final class VersionCheckCallback implements OnSuccessListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        // Only kind 1 is handled; every other kind returns without doing anything.
        switch (this.kind) {
            case 1:
                {
                    WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    int marker = WorkoutSettingsFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // -1 is Activity.RESULT_OK; a cancelled picker changes nothing.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        Uri pickedUri;
                        if (data != null) {
                            pickedUri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                        } else {
                            pickedUri = null;
                        }
                        // The sound is applied only when a URI was picked and selectedTone equals
                        // cardSection5's tag; otherwise the result is dropped.
                        if (pickedUri != null && Intrinsics.areEqual(fragment.selectedTone, ((SettingsScreenBinding3) fragment.getBinding()).cardSection5.getTag())) {
                            // If getFileName throws, the name "Default" is kept, while the picked
                            // URI is still stored.
                            String str = "Default";
                            try {
                                str = ViewUtils.getFileName(pickedUri, fragment.requireContext());
                            } catch (Exception ignored) {
                            }
                            ((SettingsScreenBinding3) fragment.getBinding()).textView2.setText(str);
                            // The row text, the stored name and the stored URI are updated
                            // together, so they stay consistent.
                            fragment.getSettings().workout.setFinishAlertSoundName(str);
                            fragment.getSettings().workout.setFinishAlertUri(pickedUri.toString());
                        }
                    }
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(shareViewModel, "this$0");
        // An empty snapshot means no version document was found, and billing is started directly.
        if (!snapshot.isEmpty()) {
            // Only the first document is read; any further matches are ignored.
            Object document = CollectionsKt.first(snapshot).toObject(VersionCodeModel.class);
            // This throws IllegalStateException if the document can't be mapped to
            // VersionCodeModel.
            Preconditions.checkState(document != null, "Object in a QueryDocumentSnapshot should be non-null");
            Intrinsics.checkNotNullExpressionValue(document, "result.first().toObject(\u2026ionCodeModel::class.java)");
            VersionCodeModel versionCodeModel = (VersionCodeModel) document;
            Integer status = versionCodeModel.getStatus();
            int deprecatedState = VersionState.STATE_DEPRECATED.getState();
            // handled stays null when the market link is missing, and that triggers the
            // initBilling fallback.
            Unit handled = null;
            // The checks run in the order deprecated, updatable, active. A null status, or one
            // matching none of the three, ends without starting billing or setting any LiveData.
            if (status == null || status.intValue() != deprecatedState) {
                int updatableState = VersionState.STATE_UPDATABLE.getState();
                if (status == null || status.intValue() != updatableState) {
                    int activeState = VersionState.STATE_ACTIVE.getState();
                    if (status != null && status.intValue() == activeState) {
                        shareViewModel.initBilling();
                    }
                } else {
                    String market_link = versionCodeModel.getMarket_link();
                    if (market_link != null) {
                        // An updatable version posts the link to titleLiveData, while a deprecated
                        // one uses subtitleLiveData.
                        shareViewModel.getTitleLiveData().setValue(market_link);
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        shareViewModel.initBilling();
                    }
                }
            } else {
                String market_link = versionCodeModel.getMarket_link();
                if (market_link != null) {
                    shareViewModel.getSubtitleLiveData().setValue(market_link);
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    shareViewModel.initBilling();
                }
            }
        } else {
            shareViewModel.initBilling();
        }
    }

    /**
     * The parameter order is target, then kind.
     */
    public VersionCheckCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
