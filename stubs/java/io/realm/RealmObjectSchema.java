// Stand-in for Realm Java's io.realm.RealmObjectSchema, in memory, for the JVM/Robolectric: the
// fields of one class of a DynamicRealm; adding, removing and renaming a field changes every row.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    /** Work done on each row by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private String primaryKey;
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /** Adds a field of a value type; existing rows get its default (0, false, "" if required, else null). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Unlike Realm, which refuses a field type it does not support with
        // IllegalArgumentException, any class is accepted here.
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        Object initial = defaultValue(fieldType, attributeList.contains(FieldAttribute.REQUIRED));
        addColumn(fieldName, fieldType, initial);
        if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    /** Adds a link to an object of the given class; existing rows link to nothing. */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        // Unlike Realm, objectSchema is ignored, so the class the field links to is not recorded.
        addColumn(fieldName, DynamicRealmObject.class, null);
        return this;
    }

    /** Adds a list of objects of the given class; existing rows get an empty list. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        // As in addRealmObjectField, objectSchema is ignored and the element class is not
        // recorded, unlike Realm.
        fieldTypes.put(checkNew(fieldName), List.class);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, new ArrayList<DynamicRealmObject>());
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExists(fieldName);
        fieldTypes.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExists(currentFieldName);
        checkNew(newFieldName);
        fieldTypes.put(newFieldName, fieldTypes.remove(currentFieldName));
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (DynamicRealmObject row : rows) {
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        }
        return this;
    }

    /** Makes the field the primary key; its values must be unique over the rows. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : rows) {
            if (!seen.add(row.values.get(fieldName))) {
                throw new IllegalArgumentException("Field '" + fieldName + "' has duplicate values, so it cannot be a primary key.");
            }
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    /** Runs the function on every row of the class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows)) {
            function.apply(row);
        }
        return this;
    }

    boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    private void addColumn(String fieldName, Class<?> fieldType, Object initial) {
        fieldTypes.put(checkNew(fieldName), fieldType);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, initial);
        }
    }

    private String checkNew(String fieldName) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return fieldName;
    }

    private void checkExists(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    private static Object defaultValue(Class<?> type, boolean required) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class) {
            return 0L;
        } else if (type == double.class || type == float.class) {
            return 0.0;
        } else if (type == boolean.class) {
            return false;
        } else if (type == String.class && required) {
            return "";
        }
        return null;
    }
}
