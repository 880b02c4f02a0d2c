package pl.lanvovio.dietandtraining.common.device

import android.os.Build

/**
 * The name this device is registered under, e.g. "Google Pixel 7".
 */
object Device {
    val info: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
