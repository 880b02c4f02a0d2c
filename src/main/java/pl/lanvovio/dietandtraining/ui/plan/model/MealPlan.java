/*
 * Models a whole meal plan and carries it through a Parcel: identity, name, summary, start and end
 * date strings, duration, calories, image links, its meals as Meal2 objects, creation time and
 * version. writeToParcel and the protected constructor walk the twelve fields in one shared
 * sequence. The nested meals sit in place between thumbnailUrl and createdAt.
 */
package pl.lanvovio.dietandtraining.ui.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MealPlan implements Parcelable {
    private int id;
    private String name;
    private String summary;
    private String startDate;
    private String endDate;
    private int durationDays;
    private int calories;
    private String imageUrl;
    private String thumbnailUrl;
    private List<Meal2> meals;
    private String createdAt;
    private int version;

    /**
     * Flatten this into the given {@link Parcel}.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(summary);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeInt(durationDays);
        parcel.writeInt(calories);
        parcel.writeString(imageUrl);
        parcel.writeString(thumbnailUrl);
        // Each meal is flattened by its own writeToParcel; a null list is written as a marker and
        // reads back as null.
        parcel.writeTypedList(meals);
        parcel.writeString(createdAt);
        parcel.writeInt(version);
    }

    protected MealPlan(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        summary = parcel.readString();
        startDate = parcel.readString();
        endDate = parcel.readString();
        durationDays = parcel.readInt();
        calories = parcel.readInt();
        imageUrl = parcel.readString();
        thumbnailUrl = parcel.readString();
        meals = parcel.createTypedArrayList(Meal2.CREATOR);
        createdAt = parcel.readString();
        version = parcel.readInt();
    }

    /**
     * Leaves every field at its Java default: the strings and meals are null and the numbers are
     * 0.
     */
    public MealPlan() {
    }

    /**
     * Creator required for class implementing the
     * parcelable interface.
     */
    public static final Creator<MealPlan> CREATOR = new Creator<MealPlan>() {
        @Override
        public MealPlan createFromParcel(Parcel parcel) {
            return new MealPlan(parcel);
        }

        @Override
        public MealPlan[] newArray(int size) {
            return new MealPlan[size];
        }
    };


    /**
     * 0 marks that the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
