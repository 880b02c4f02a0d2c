/*
 * Icon paths embedded as AdditionalMenu columns; only base gets the front URL prefix.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.additional

data class AdditionalMenuIcon(
        val base: String,
        val active: String,
)
