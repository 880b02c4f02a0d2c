/*
 * Lists the crop placements that CustomCropCenteredImageView reads by ordinal from an XML
 * attribute.
 */
package pl.lanvovio.dietandtraining.ui.components

enum class CropAlignment {
    TOP,
    TOP_RIGHT,
    LEFT
}
