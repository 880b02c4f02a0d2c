/*
 * Gathers step counts and intensity minutes for a date range, plus the step and intensity goals,
 * from FitManager and merges them into one FitPeriodData. The four queries are joined with
 * Single.zip, so the result emits once all four have succeeded and fails as soon as any one fails.
 */
package pl.lanvovio.dietandtraining.usecase.stats

import io.reactivex.Single
import io.reactivex.functions.Function4
import java.time.LocalDate
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.health.model.FitPeriodData
import pl.lanvovio.dietandtraining.serialization.fit.FitManager
import javax.inject.Inject

class FitPeriodUseCase
@Inject constructor(private val repository: FitManager) :
        UseCase<Single<FitPeriodData>, FitPeriodUseCase.Params>() {

    data class Params(val startDate: LocalDate, val endDate: LocalDate)

    override fun execute(params: Params): Single<FitPeriodData> {
        return Single.zip(
            repository.getStepCounts(params.startDate, params.endDate),
            repository.getIntensityMinutes(params.startDate, params.endDate),
            repository.getStepGoal(),
            repository.getIntensityGoal(), Function4 {
                // The lambda parameters follow the zip source order, but FitPeriodData takes each
                // series next to its goal: steps, stepsGoal, hearts, heartsGoal.
                steps,
                hearts,
                stepsGoal,
                heartsGoal ->
                    FitPeriodData(steps, stepsGoal, hearts, heartsGoal)
            }
        )
    }
}
