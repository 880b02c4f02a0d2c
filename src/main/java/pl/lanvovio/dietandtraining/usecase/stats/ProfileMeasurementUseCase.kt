/*
 * Passes a weight measurement and its unit, given as a plain string rather than a WeightUnit,
 * straight to addWeightMeasurement and returns that call's Boolean stream unchanged, with no range
 * check of its own.
 */
package pl.lanvovio.dietandtraining.usecase.stats

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.net.client.profile.ProfileAndWeightDataSource
import javax.inject.Inject

class ProfileMeasurementUseCase
@Inject constructor(private val profileRepository: ProfileAndWeightDataSource) : UseCase<Observable<Boolean>, ProfileMeasurementUseCase.Params>() {

    data class Params(val measurement: Int, val unit: String)

    override fun execute(params: Params): Observable<Boolean> {
        return profileRepository.addWeightMeasurement(params.measurement, params.unit)
    }
}
