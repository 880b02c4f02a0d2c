/*
 * Models one item in a meal, with title, description, servings, category and ingredient names, and
 * flattens it to and from a Parcel. The parcel order is title, servings, category, ingredients,
 * description, which is not the field declaration order. The constructor and writeToParcel must
 * both keep that parcel order, or later reads get the wrong values.
 */
package pl.lanvovio.dietandtraining.ui.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MealItem implements Parcelable {
    private String title;
    private String description;
    private int servings;
    private String category;
    private List<String> ingredients;

    protected MealItem(Parcel in) {
        title = in.readString();
        servings = in.readInt();
        category = in.readString();
        ingredients = in.createStringArrayList();
        description = in.readString();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(servings);
        dest.writeString(category);
        // Paired with createStringArrayList in the constructor, at the same position in the
        // sequence.
        dest.writeStringList(ingredients);
        dest.writeString(description);
    }

    public static final Creator<MealItem> CREATOR = new Creator<MealItem>() {
        @Override
        public MealItem createFromParcel(Parcel in) {
            return new MealItem(in);
        }

        @Override
        public MealItem[] newArray(int size) {
            return new MealItem[size];
        }
    };
}
