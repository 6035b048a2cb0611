package app.settings.backup;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import d1.l0_2;

import app.dialog.DialogFactory;

import ga.i0_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import o5.b0_2;

import app.ui.ViewUtils;

/**
 * One object that serves several callback interfaces. Each method casts target to the type it
 * needs, so only the method that matches the constructed target may be called.
 */
public final class MultiCallback implements androidx.activity.result.b_2, b0_2.a_2, x6.a_2, x6.f_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(x6.i_2 task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        // Releases one waiter for each completed task. The task's outcome is never looked at.
        latch.countDown();
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Groups rows by the id in column 0. Each id gets one set, created the first time it
        // appears, and the pair from columns 1 and 2 is added to it.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new b0_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                // Only a result code of -1 (Activity.RESULT_OK) goes on. A cancelled or failed
                // pick does nothing.
                if (result.l == -1) {
                    Intent intent = result.m;
                    Uri data;
                    if (intent != null) {
                        data = intent.getData();
                    } else {
                        data = null;
                    }
                    // A missing intent or URI shows an error instead of the restore prompt.
                    if (data == null) {
                        ViewUtils.showMessage(fragment, "Error");
                    } else {
                        // The URI and document are stored before the confirmation dialog opens.
                        fragment.backupUri = data;
                        fragment.backupDocument = l0_2.f(fragment.Z(), data);
                        Context context = fragment.requireContext();
                        String title = fragment.getString(2131951671);
                        String message = fragment.getString(2131951967);
                        String restoreLabel = fragment.getString(2131951966);
                        String cancelLabel = fragment.getString(2131951670);
                        RestoreConfirmCallback confirmCallback = new RestoreConfirmCallback(fragment);
                        RestoreCancelCallback cancelCallback = RestoreCancelCallback.INSTANCE;
                        androidx.lifecycle.o_2 lifecycle = fragment.a0_3;
                        DialogFactory.createAlertDialog(context, title, null, message, null, restoreLabel, cancelLabel,
                                null, confirmCallback, cancelCallback, null, lifecycle, 1172).show();
                    }
                }
                return;
            }
            default: {
                Fragment fragment = (ReminderFragment) this.target;
                Boolean granted = (Boolean) obj;
                // A refused permission only shows a message. A null Boolean would throw on
                // unboxing.
                if (!granted) {
                    ViewUtils.showMessage(fragment, fragment.getString(2131951913));
                }
                return;
            }
        }
    }

    @Override
    public final void c(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        i0_2 value = (i0_2) obj;
        if (messaging.g.b() && value.h.a() != null) {
            boolean flag;
            synchronized (value) {
                flag = value.g;
            }
            if (!flag) {
                value.g(0L);
            }
        }
    }
}
