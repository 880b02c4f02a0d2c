/*
 * Each value is its own Observable, so a screen subscribes only to what it needs; the user count
 * comes as a String and the version code as an Int.
 */
package pl.lanvovio.dietandtraining.services.remoteconfig

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

/**
 * Values the app reads from remote config: the pricing design, the user count shown on pricing,
 * the special offer variant of the current language and the forced update data.
 */
interface RemoteConfigProvider {
    fun getDesignStyle(): Observable<DesignStyle>

    fun getUsersCount(): Observable<String>

    fun getUpdateUrl(): Observable<String>

    fun getSpecialOfferConfig(): Observable<String>

    fun getCurrentVersionCode(): Observable<Int>
}
