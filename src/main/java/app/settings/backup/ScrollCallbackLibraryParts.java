/*
 * Two callbacks over the shared kind and target fields. get spends a budget of entries across
 * collections. For each collection it reads the entries past the stored offset, merges them and
 * writes them back. It then advances that collection's offset. apply walks a cursor: it either
 * marks every row on a store or maps the current row's two columns. Each method casts target to
 * the type it expects.
 */
package app.settings.backup;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import o5.b0_2;

import s9.h0_2;
import s9.z0_2;

import t9.o_2;
import t9.s_2;
import t9.w_2;

import x9.l_2;
import x9.n_2;

/**
 * Library code that R8 had merged into ScrollCallback: Firestore's index backfiller (get), a
 * datatransport event store marking old messages and a Firestore cursor mapper (apply). Neither
 * library is served, so this stays out of the build, kept as the first commit wrote it. It
 * implemented o5.b0_2.a_2, n0.d_2, x9.n_2 and x9.j_2; kind and target are ScrollCallback's fields.
 */
public final class ScrollCallbackLibraryParts {

    @Override
    public final Object get() {
        s9.i_2 backfiller = (s9.i_2) this.target;
        s9.j_2 manager = backfiller.c.get();
        HashSet set = new HashSet<>();
        // remaining starts at the budget backfiller.e, and each pass subtracts the entries it
        // wrote. With a budget of 50, a first collection that writes 30 leaves at most 20 for the
        // next.
        int remaining = backfiller.e;
        while (remaining > 0) {
            String collection = manager.i();
            // A null name ends the run, and so does a name already in set, so a collection is
            // never processed twice in one call.
            if (collection == null || set.contains(collection)) {
                break;
            }
            l_2.b(1, "IndexBackfiller", "Processing collection: %s", collection);
            s9.j_2 collectionManager = backfiller.c.get();
            s9.k_2 documentView = backfiller.d.get();
            o_2.a_2 offset = collectionManager.e(collection);
            Map<t9.k_2, s_2> documents = documentView.a.b(collection, offset, remaining);
            Map<t9.k_2, u9.k_2> extras;
            // The second read only fills what the first left: with remaining 20 and 15 documents
            // loaded, it asks for at most 5 more.
            if (remaining - documents.size() > 0) {
                extras = documentView.c.f(collection, offset.l(), remaining - documents.size());
            } else {
                extras = Collections.emptyMap();
            }
            int maxId = -1;
            for (u9.k_2 extra : extras.values()) {
                // A key already loaded keeps its document, but maxId still takes every extra's
                // b().
                if (!documents.containsKey(extra.a())) {
                    documents.put(extra.a(), documentView.b(extra.a(), extra));
                }
                maxId = Math.max(maxId, extra.b());
            }
            documentView.g(extras, documents.keySet());
            Map<t9.k_2, h0_2> results = documentView.a(documents, extras, Collections.emptySet());
            g9.d_2 updated = t9.j_2.a;
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) results).entrySet()) {
                updated = updated.o((t9.k_2) entry.getKey(), ((h0_2) entry.getValue()).a);
            }
            collectionManager.f(updated);
            Iterator iterator = updated.iterator();
            // latest starts at the old offset, so the offset never moves back when nothing newer
            // was written.
            o_2.a_2 latest = offset;
            while (iterator.hasNext()) {
                o_2.a_2 candidate = o_2.a_2.j((t9.i_2) ((Map.Entry) iterator.next()).getValue());
                if (candidate.compareTo(latest) > 0) {
                    latest = candidate;
                }
            }
            w_2 readTime = latest.n();
            t9.k_2 key = latest.k();
            // The stored number is the larger of the highest extra's b() and the old offset's l().
            int max = Math.max(maxId, offset.l());
            t9.b_2 newOffset = new t9.b_2(readTime, key, max);
            l_2.b(1, "IndexBackfiller", "Updating offset: %s", newOffset);
            collectionManager.c(collection, newOffset);
            remaining -= updated.size();
            set.add(collection);
        }
        // Returns the entries used: a budget of 50 with 20 left gives 30.
        return backfiller.e - remaining;
    }


    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                b0_2 store = (b0_2) this.target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    // Each row is read as (int, string) and passed to g with the too-old reason.
                    store.g(id, k5.c_2.a_2.MESSAGE_TOO_OLD, string);
                }
                return null;
            }
            default: {
                z0_2 source = (z0_2) this.target;
                Cursor cursor = (Cursor) obj;
                // Reads only the current row, so the cursor must already be positioned on it.
                return source.j(cursor.getInt(0), cursor.getBlob(1));
            }
        }
    }

}
