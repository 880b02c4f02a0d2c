/*
 * Binds each example day into its row holder. The holder lists the day's exercises in a nested
 * list and toggles that list with the base class's arrow and expansion animations.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import androidx.recyclerview.widget.LinearLayoutManager
import pl.lanvovio.dietandtraining.binding.TrainingDayItemBinding
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay

/**
 * The example days of a program; a tap on a day's header shows or hides its exercises.
 */
class TrainingDaysAdapter(listener: TrainingDayAdapter.Companion.DayToggleListener, trainingDays: List<ExampleTrainingDay>) :
    TrainingDayAdapter(listener, trainingDays) {

    override fun createViewHolder(itemBinding: TrainingDayItemBinding): DayViewHolder =
        TrainingDayViewHolder(itemBinding)

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // The holder gets the whole list and picks its own day by position.
        holder.bind(trainingDays, position)
    }

    inner class TrainingDayViewHolder(private val binding: TrainingDayItemBinding) : DayViewHolder(binding) {

        override fun bind(trainingDays: List<ExampleTrainingDay>, position: Int) {
            val day = trainingDays[position]
            binding.setExampleTrainingDay(day)
            // A fresh layout manager and adapter are set on every bind, because a recycled holder
            // may have shown another day.
            binding.exercisesList.layoutManager = LinearLayoutManager(binding.root.context)
            // The groups are flattened into one list; for example, groups of 3 and 2 exercises
            // give 5 rows.
            binding.exercisesList.adapter = ExerciseAdapter(day.exampleExercisesGroups.flatMap { it.exercises })
            binding.headerLayout.setOnClickListener {
                rotateArrow(binding.dayImage)
                animateExpansion(binding.dayLayout, binding.exercisesLayout, binding.exercisesList)
            }
            // The bound day is applied now instead of on the next frame, so a recycled row does
            // not briefly show the old day.
            binding.executePendingBindings()
        }
    }
}
