/*
 * Picks the dialog title for a type from the dialog_titles string array by fixed index, so that
 * array needs five entries in the enum's order.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions

import android.content.Context
import pl.dietaoxy.R

fun getDialogTitle(context: Context, type: DialogType) = context.resources.getStringArray(R.array.dialog_titles)[
        when (type) {
            DialogType.CURRENT_WEIGHT -> 0
            DialogType.TARGET_WEIGHT -> 1
            DialogType.HEIGHT -> 2
            DialogType.DATE_OF_BIRTH -> 3
            DialogType.WORKOUTS_PER_WEEK -> 4
        }
    ]
