// Stand-in for the Realtime Database client: it reads the tree from a JSON export file.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new object each call, unlike the SDK.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
