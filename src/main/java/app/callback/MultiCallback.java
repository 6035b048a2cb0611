package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.IntervalSettingBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;
import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.Objects;

/**
 * Implements four unrelated callback interfaces. Each method casts target to the type it needs, so
 * an instance only works through the interface matching the object it was built with. Only
 * onActivityResult reads kind.
 */
public final class MultiCallback implements OnFailureListener, ActivityResultCallback, w8.b_2, PurchasesUpdatedListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        tb.m_2 billing = (tb.m_2) this.target;
        Objects.requireNonNull(billing);
        int responseCode = billingResult.a;
        if (responseCode == 12) {
            billing.c("Initialization error: service network error. Trying to reconnect...");
        } else if (responseCode != -1) {
            if (responseCode == 0) {
                // Code 0 with a null list is ignored. A non-null list is passed on with false.
                if (list != null) {
                    billing.i(ub.a_2.COMBINED, list, false);
                }
            } else if (responseCode != 1) {
                if (responseCode != 2) {
                    if (responseCode != 3) {
                        if (responseCode != 4) {
                            if (responseCode == 5) {
                                StringBuilder text = android.support.v4.media.a_2.a("Invalid arguments provided to the API. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new tb.e_2(billing, billingResult));
                            } else if (responseCode == 6) {
                                StringBuilder text = android.support.v4.media.a_2.a("Fatal error during the API action. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new w9.s_2(billing, billingResult, 1));
                            } else if (responseCode == 7) {
                                StringBuilder text = android.support.v4.media.a_2.a("Failure to purchase since item is already owned. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new w9.q_2(billing, billingResult, 1));
                            } else if (responseCode != 8) {
                                StringBuilder text = android.support.v4.media.a_2.a("Initialization error: ");
                                text.append(new vb.a_2(9, billingResult.b, billingResult.a));
                                billing.c(text.toString());
                            } else {
                                StringBuilder text = android.support.v4.media.a_2.a("Failure to consume since item is not owned. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new tb.f_2(billing, billingResult));
                            }
                        } else {
                            StringBuilder text = android.support.v4.media.a_2.a("Requested product is not available for purchase. Response code: ");
                            text.append(billingResult.a);
                            billing.c(text.toString());
                            billing.f().post(new w9.r_2(billing, billingResult, 1));
                        }
                    } else {
                        StringBuilder text = android.support.v4.media.a_2.a("Billing API version is not supported for the type requested. Response code: ");
                        text.append(billingResult.a);
                        billing.c(text.toString());
                        billing.f().post(new q9.q_2(billing, billingResult, 2));
                    }
                } else {
                    StringBuilder text = android.support.v4.media.a_2.a("Network connection is down. Response code: ");
                    text.append(billingResult.a);
                    billing.c(text.toString());
                    billing.f().post(new a2.g_2(billing, billingResult, 3));
                }
            } else {
                StringBuilder text = android.support.v4.media.a_2.a("User pressed back or canceled a dialog. Response code: ");
                text.append(billingResult.a);
                billing.c(text.toString());
                billing.f().post(new q9.p_2(billing, billingResult, 1));
            }
        } else {
            billing.c("Initialization error: service disconnected/timeout. Trying to reconnect...");
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    IntervalSettingFragment fragment = (IntervalSettingFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    int marker = IntervalSettingFragment.INIT_MARKER;
                    Intrinsics.h(fragment, "this$0");
                    // -1 is Activity.RESULT_OK. Any other result, including a cancelled picker,
                    // leaves the settings untouched.
                    if (result.l == -1) {
                        Intent data = result.m;
                        Uri pickedUri;
                        if (data != null) {
                            pickedUri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                        } else {
                            pickedUri = null;
                        }
                        if (pickedUri != null) {
                            // If the name lookup throws, the exception is swallowed and "Default"
                            // is stored alongside the picked URI.
                            String soundName = "Default";
                            try {
                                soundName = ViewUtils.getFileName(pickedUri, fragment.a0());
                            } catch (Exception ignored) {
                            }
                            // The tag of the clicked alert row decides which sound gets updated
                            String tag = fragment.selectedSoundTag;
                            // Tags are compared in this order and the first match wins; a tag
                            // matching no row stores nothing. The ten-seconds and periodic rows
                            // show "<formatted duration>, <sound name>", while the other rows show
                            // the sound name only.
                            if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtTenSecondsRemained.getTag())) {
                                TextView tenSecondsView = ((IntervalSettingBinding) fragment.getBinding()).txtTenSecondsRemained;
                                Long tenSecondsRemainedTime = fragment.getSettings().interval.getTenSecondsRemainedTime();
                                // The ten-seconds duration must be non-null here.
                                Intrinsics.e(tenSecondsRemainedTime);
                                tenSecondsView.setText(AppUtils.formatDuration(tenSecondsRemainedTime.longValue(), null) + ", " + soundName);
                                fragment.getSettings().interval.setTenSecondsRemainedSoundName(soundName);
                                fragment.getSettings().interval.setTenSecondsRemainedSoundUri(pickedUri.toString());
                            } else if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtFinishingAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtFinishingAlert.setText(soundName);
                                fragment.getSettings().interval.setFinishingAlertSoundName(soundName);
                                fragment.getSettings().interval.setFinishingAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtMidAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtMidAlert.setText(soundName);
                                fragment.getSettings().interval.setMidAlertSoundName(soundName);
                                fragment.getSettings().interval.setMidAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtPeriodicAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtPeriodicAlert.setText(AppUtils.formatDuration(fragment.getSettings().interval.getPeriodicAlert(), null) + ", " + soundName);
                                fragment.getSettings().interval.setPeriodicAlertSoundName(soundName);
                                fragment.getSettings().interval.setPeriodicAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtRepsAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtRepsAlert.setText(soundName);
                                fragment.getSettings().interval.setRepsAlertSoundName(soundName);
                                fragment.getSettings().interval.setRepsAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.d(tag, ((IntervalSettingBinding) fragment.getBinding()).txtStartAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtStartAlert.setText(soundName);
                                fragment.getSettings().interval.setStartAlertSoundName(soundName);
                                fragment.getSettings().interval.setStartAlertSoundUri(pickedUri.toString());
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    // The ActivityResult is not passed on; handleResult receives only the
                    // fragment.
                    WorkoutSettingsFragment.handleResult(fragment);
                    return;
                }
            default:
                {
                    gb.m_2 fragment = (gb.m_2) this.target;
                    // Any other kind expects a Boolean value, which is handed with the target to
                    // gb.g_2 and run through n0.
                    Boolean granted = (Boolean) obj;
                    int marker = gb.m_2.t0;
                    Intrinsics.h(fragment, "this$0");
                    fragment.n0(new gb.g_2(fragment, granted));
                    return;
                }
        }
    }

    @Override
    public final void c(w8.a_2 task) {
        // The lock on holder makes the type check, the add and the delegate call one step for any
        // other code synchronized on the same holder.
        t8.a_2 holder = (t8.a_2) this.target;
        synchronized (holder) {
            // The task is recorded in holder.c only while holder.b is a w8.c_2, but holder.b
            // receives it in every case.
            if (holder.b instanceof w8.c_2) {
                holder.c.add(task);
            }
            holder.b.c(task);
            return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failure still leads to initBilling, just like the success path.
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        Intrinsics.h(shareViewModel, "this$0");
        shareViewModel.initBilling();
    }

    public MultiCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
