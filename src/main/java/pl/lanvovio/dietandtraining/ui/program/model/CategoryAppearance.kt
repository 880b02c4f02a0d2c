package pl.lanvovio.dietandtraining.ui.program.model

/**
 * How a program category is drawn: its row style and the size of its program images.
 */
data class CategoryAppearance(
    val style: CategoryStyle,
    val size: ProgramImageSize
)
