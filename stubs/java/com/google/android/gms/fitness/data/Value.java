// Stand-in for com.google.android.gms.fitness.data.Value (play-services-fitness): one field value
// of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float number;
    private String string;

    Value(int format) {
        this.format = format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        check(Field.FORMAT_INT32);
        return (int) number;
    }

    public float asFloat() {
        check(Field.FORMAT_FLOAT);
        return number;
    }

    public void setInt(int value) {
        check(Field.FORMAT_INT32);
        number = value;
        set = true;
    }

    public void setFloat(float value) {
        check(Field.FORMAT_FLOAT);
        number = value;
        set = true;
    }

    public void setString(String value) {
        check(Field.FORMAT_STRING);
        string = value;
        set = true;
    }

    /** Activity names (FitnessActivities) are kept as given. */
    public void setActivity(String activity) {
        check(Field.FORMAT_INT32);
        // asInt then reads 0 here; the library stores the activity's int code, which asInt
        // returns.
        string = activity;
        set = true;
    }

    float number() {
        return number;
    }

    private void check(int expected) {
        if (format != expected) throw new IllegalStateException("Value format is " + format + ", not " + expected);
    }
}
