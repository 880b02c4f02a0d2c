package pl.lanvovio.dietandtraining.core.util

import androidx.annotation.StringRes
import pl.lanvovio.dietandtraining.BaseApplication

/** A string of the app's resources, for code that holds no Context. */
fun getString(@StringRes resId: Int): String = BaseApplication.instance.getString(resId)
