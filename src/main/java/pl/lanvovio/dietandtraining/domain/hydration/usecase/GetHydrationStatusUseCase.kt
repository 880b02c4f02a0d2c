/*
 * Passes the amount and unit from Params to HydrationDataSource.addHydration and returns that
 * Observable<Boolean> unchanged. What the Boolean means is decided by the data source.
 */
package pl.lanvovio.dietandtraining.domain.hydration.usecase

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.hydration2.HydrationDataSource
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import javax.inject.Inject

class GetHydrationStatusUseCase @Inject constructor(private val hydrationRepository: HydrationDataSource) : UseCase<Observable<Boolean>, GetHydrationStatusUseCase.Params>() {

    override fun execute(params: Params): Observable<Boolean> {
        return hydrationRepository.addHydration(params.hydration, params.unit)
    }

    data class Params(val hydration: Int, val unit: HydrationUnit)

}
