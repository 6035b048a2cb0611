/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry this
 * build uses serves. Written from the app's calls: getInstance(), collection(name), whereEqualTo
 * and get(). Queries are answered from this instance's own local store, which starts empty (no
 * server is reached), through real play-services Tasks.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The local store: documents (field maps) by collection name. */
    final Map<String, List<Map<String, Object>>> store = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The documents stored under a collection, empty when there are none. */
    synchronized List<Map<String, Object>> documents(String collectionPath) {
        List<Map<String, Object>> documents = store.get(collectionPath);
        return documents == null ? new ArrayList<>() : new ArrayList<>(documents);
    }
}
