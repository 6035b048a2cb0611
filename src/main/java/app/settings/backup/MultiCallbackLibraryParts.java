package app.settings.backup;

import android.database.Cursor;
import com.google.firebase.messaging.FirebaseMessaging;
import ga.i0_2;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import o5.b0_2;

/**
 * Library code that R8 had merged into MultiCallback: datatransport's event-store metadata reader
 * (apply, grouping cursor rows by id into o5.b0_2.b_2 pairs) and Firebase Messaging's token-refresh
 * check (c, on a FirebaseMessaging). Neither library is served here, so this stays out of the
 * build, kept as the first commit wrote it. target is MultiCallback's field.
 */
public final class MultiCallbackLibraryParts implements b0_2.a_2, x6.f_2 {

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
