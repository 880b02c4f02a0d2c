// Stand-in for com.google.android.gms.fitness.FitnessActivities (play-services-fitness): activity
// names.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String OTHER = "other";

    private FitnessActivities() {
    }
}
