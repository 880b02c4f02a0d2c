// Stand-in for Realm Java's io.realm.DynamicRealmObject, in memory, for the JVM/Robolectric: one
// row of a DynamicRealm class, its field values by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    public int getInt(String fieldName) {
        Object value = values.get(checkField(fieldName));
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null.");
        }
        return ((Number) value).intValue();
    }

    public void setInt(String fieldName, int value) {
        values.put(checkField(fieldName), (long) value);
    }

    public void setString(String fieldName, String value) {
        values.put(checkField(fieldName), value);
    }

    /**
     * Unlike Realm, only the field's existence is checked, not its type or whether it is the
     * primary key.
     */
    private String checkField(String fieldName) {
        if (!schema.hasField(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return fieldName;
    }
}
