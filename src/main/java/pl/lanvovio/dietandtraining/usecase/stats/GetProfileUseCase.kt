package pl.lanvovio.dietandtraining.usecase.stats

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.net.client.profile.ProfileAndWeightDataSource
import javax.inject.Inject

class GetProfileUseCase
@Inject constructor(private val profileRepository: ProfileAndWeightDataSource) : UseCase<Observable<ProfileData>, UseCase.Params>() {

    // Params are ignored; this hands back the repository's profile details stream (RxJava lets no
    // null through, so every item is a profile).
    override fun execute(params: UseCase.Params): Observable<ProfileData> {
        return profileRepository.getProfileDetails().map { it!! }
    }
}
