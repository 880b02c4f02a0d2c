/*
 * Declares the health reads as RxJava Singles, each delivering one value or an error.
 */
package pl.lanvovio.dietandtraining.serialization.fit

import io.reactivex.Single
import java.time.LocalDate

/**
 * Reads daily steps and intensity minutes with their goals from the health service, and saves a
 * finished workout there. startTime and endTime of saveWorkout are epoch milliseconds.
 */
interface FitManager {
    fun getStepCounts(startDate: LocalDate, endDate: LocalDate): Single<List<Int>>

    fun getIntensityMinutes(startDate: LocalDate, endDate: LocalDate): Single<List<Int>>

    fun getStepGoal(): Single<Int>

    fun getIntensityGoal(): Single<Int>

    /**
     * Unlike the reads it returns nothing, so callers get no signal of success or failure.
     */
    fun saveWorkout(name: String, description: String, startTime: Long, endTime: Long, calories: Int)
}
