// Stand-in for the Realtime Database client: the value found at a path, or null.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public <T> T getValue(Class<T> valueType) {
        // A plain cast, where the SDK maps values.
        return valueType.cast(value);
    }
}
