/*
 * Exposes the token as a Single: one value or one error.
 */
package pl.lanvovio.dietandtraining.domain.messaging

import io.reactivex.Single

/**
 * Supplies the push registration token of this device.
 */
interface TokenProvider {
    fun fetchToken(): Single<String>
}
