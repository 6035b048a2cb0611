/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): a query over all
 * documents of one collection of the local store.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }
}
