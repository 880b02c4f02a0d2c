/*
 * Two label kinds, stored by constant name when a label is parceled.
 */
package pl.lanvovio.dietandtraining.ui.program.model

enum class TrainingProgramLabelType {
    TRAINING_TYPE,
    TRAINING_MUSCLES
}
