/*
 * Loads chart data for a date range. The dates go into the use case's Params, and each
 * FitPeriodData it emits is mapped to ChartData by FitDataMapper.
 */
package pl.lanvovio.dietandtraining.health

import io.reactivex.Single

import java.time.LocalDate

import pl.lanvovio.dietandtraining.usecase.stats.FitPeriodUseCase
import pl.lanvovio.dietandtraining.ui.charts.ChartData
import javax.inject.Inject

class FitPeriodLoader @Inject constructor(private val getFitData: FitPeriodUseCase) {

    fun loadPeriod(startDate: LocalDate, endDate: LocalDate): Single<ChartData> {
        val params = FitPeriodUseCase.Params(startDate, endDate)
        return getFitData
            .execute(params)
            .map { FitDataMapper.parse(it) }
    }

}
