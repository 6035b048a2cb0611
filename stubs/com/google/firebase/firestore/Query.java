/*
 * Stand-in for Firestore's Query (see FirebaseFirestore): equality filters on one collection of
 * the local store; get() answers at once with the matching documents.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps the documents of one local collection whose fields equal every filter.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, path, more);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map<String, Object> document : firestore.documents(path)) {
            boolean match = true;
            for (Object[] filter : filters) {
                match &= Objects.equals(document.get((String) filter[0]), filter[1]);
            }
            if (match) {
                matches.add(new QueryDocumentSnapshot(document));
            }
        }
        // The Task is already complete here, unlike Firestore, where get() completes later.
        return Tasks.forResult(new QuerySnapshot(matches));
    }
}
