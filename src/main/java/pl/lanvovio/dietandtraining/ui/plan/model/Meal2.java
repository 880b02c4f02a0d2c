/*
 * Models one meal of a plan, with its details and a list of MealItem entries, and lets Android
 * pass it between components as a Parcel. Fields go out through writeToParcel and come back
 * through the protected constructor, which CREATOR calls. Both must keep the same field order, or
 * each later read picks up another field's value.
 */
package pl.lanvovio.dietandtraining.ui.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Meal2 implements Parcelable {
    protected Meal2(Parcel in) {
        title = in.readString();
        position = in.readInt();
        type = in.readString();
        calories = in.readInt();
        time = in.readString();
        notes = in.readString();
        // Reads the list that writeTypedList wrote, rebuilding each element through
        // MealItem.CREATOR; a null list comes back as null.
        items = in.createTypedArrayList(MealItem.CREATOR);
    }

    public static final Creator<Meal2> CREATOR = new Creator<Meal2>() {
        @Override
        public Meal2 createFromParcel(Parcel in) {
            return new Meal2(in);
        }

        @Override
        public Meal2[] newArray(int size) {
            return new Meal2[size];
        }
    };

    private String title;
    private int position;
    private String type;
    private int calories;
    private String time;
    private String notes;
    private List<MealItem> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(position);
        dest.writeString(type);
        dest.writeInt(calories);
        dest.writeString(time);
        dest.writeString(notes);
        dest.writeTypedList(items);
    }
}
