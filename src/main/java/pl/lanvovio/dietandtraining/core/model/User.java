/*
 * Models a user account mapped from JSON by Gson, where two fields take different JSON key names
 * through SerializedName. Access flags are nullable integers exposed as int, with 0 when absent.
 * The paid-access and workout-access end dates are "yyyy-MM-dd" strings that the timestamp getters
 * turn into epoch milliseconds rendered as text. A nested inner class holds the workout settings.
 */
package pl.lanvovio.dietandtraining.core.model;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class User extends BaseObject {

    @SerializedName("User_Type")
    private String userType;

    private String name;

    @SerializedName("Buyer_Type")
    private String lastPurchaseType;

    private String email;
    private Integer isFemale;
    private String birthDate;
    private String paidAccessTo;

    private Integer hasAccess;
    private Integer hasWorkoutAccess;
    private String workoutAccessTo;
    private Workout workout;

    /**
     * Parses to midnight in the default time zone and returns 0 when the text does not match the
     * pattern, so a result of 0 means the date could not be read.
     */
    private long parseDate(String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date dt = df.parse(date);
            return dt.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public int getHasAccess() {
        // An absent value maps to 0 instead of failing on unboxing.
        return hasAccess == null ? 0 : hasAccess;
    }

    public int getHasWorkoutAccess() {
        return hasWorkoutAccess == null ? 0 : hasWorkoutAccess;
    }

    public int getIsFemale() {
        return isFemale;
    }

    public String getLastPurchaseType() {
        return lastPurchaseType;
    }

    public String getName() {
        return name;
    }

    public String getPaidAccessTo() {
        return paidAccessTo;
    }

    public String getPaidAccessTo_AsTimestamp() {
        // Concatenating with an empty string renders the milliseconds as decimal text, for example
        // "0" for an unparseable date.
        return "" + parseDate(paidAccessTo);
    }

    public String getUserType() {
        return userType;
    }

    public Workout getWorkout() {
        return workout;
    }

    public String getWorkoutAccessTo() {
        return workoutAccessTo;
    }

    public String getWorkoutAccessTo_AsTimestamp() {
        return "" + parseDate(workoutAccessTo);
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing User.
     */
    public class Workout {

        private String intensity;
        private Integer programId;
        private Integer recommendedWorkoutProgram;

        public String getIntensity() {
            return intensity;
        }

        public Integer getProgramId() {
            return programId;
        }

        public Integer getRecommendedWorkoutProgram() {
            return recommendedWorkoutProgram;
        }
    }

}
