// Replacement for the Firebase Realtime Database (not served here): a node of the in-memory tree,
// addressed by its '/'-separated path. Values are stored as Gson converts them; listeners are called
// on the main looper, like the real client.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> keys = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, String.join("/", keys) + "/" + path);
    }

    /** Stores the object's fields here, replacing what was there; null removes the node. */
    public void setValue(Object value) {
        synchronized (database) {
            JsonObject parent = database.root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                JsonElement next = parent.get(key);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(key, next);
                }
                parent = next.getAsJsonObject();
            }
            String last = keys.get(keys.size() - 1);
            if (value == null) {
                parent.remove(last);
            } else {
                parent.add(last, new Gson().toJsonTree(value));
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(read())));
    }

    private JsonElement read() {
        synchronized (database) {
            JsonElement node = database.root;
            for (String key : keys) {
                if (node == null || !node.isJsonObject()) {
                    return null;
                }
                node = node.getAsJsonObject().get(key);
            }
            return node == null ? null : node.deepCopy();
        }
    }
}
