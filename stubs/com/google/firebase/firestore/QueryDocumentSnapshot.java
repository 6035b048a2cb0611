/*
 * Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore): one document, turned
 * into an object by its field names.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }
}
