/*
 * Two image size options, NORMAL and LARGE, carrying no data.
 */
package pl.lanvovio.dietandtraining.ui.program.model

enum class ProgramImageSize {
    NORMAL,
    LARGE
}
