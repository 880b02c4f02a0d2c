/*
 * Daily step and heart readings for a period, each paired with its goal.
 */
package pl.lanvovio.dietandtraining.health.model

data class FitPeriodData(
    val steps: List<Int>,
    val stepsGoal: Int,
    val hearts: List<Int>,
    val heartsGoal: Int
)
