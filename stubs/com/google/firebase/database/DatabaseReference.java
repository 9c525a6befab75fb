// Stand-in for the Realtime Database client: reads the JSON export, answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object node;
                try {
                    String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
                    node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // Any read or parse error cancels here; the SDK cancels for server refusals
                    // such as denied permission.
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                for (String key : path.split("/"))
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                listener.onDataChange(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node));
            }
        });
    }
}
