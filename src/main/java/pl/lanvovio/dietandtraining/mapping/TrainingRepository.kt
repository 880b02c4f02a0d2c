/*
 * Wraps the app's training GraphQL calls in RxJava chains and hands each result to callbacks. Each
 * public method builds an Apollo query or mutation and runs it on the io scheduler. Callbacks run
 * on the Android main thread, and every subscription is added to the injected CompositeDisposable,
 * so whoever owns that container can dispose of pending calls. Results are mapped to UI models by
 * extension functions such as toDayItems and toPlanModel. Only loadWorkoutDetails chains a second
 * request, for program assets, through flatMapWorkoutDetails before mapping.
 */
package pl.lanvovio.dietandtraining.mapping

import javax.inject.Inject
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.trainings.ProgramAssetsQuery
import pl.lanvovio.dietandtraining.trainings.ProgramDetailsQuery
import pl.lanvovio.dietandtraining.trainings.ProgramsQuery
import pl.lanvovio.dietandtraining.trainings.RestrictionAcceptanceMutation
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutWorkoutDaysQuery
import pl.lanvovio.dietandtraining.type.PregnancyMode
import pl.lanvovio.dietandtraining.ui.dateselect.DateModel
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingPlanDay
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails
import pl.lanvovio.dietandtraining.ui.program.model.TrainingPrograms

/**
 * Both dependencies are injected; the CompositeDisposable is shared with whatever else the
 * injector gives it to, so clearing it also cancels requests started here.
 */
class TrainingRepository @Inject constructor(private val apolloClient: ApolloClient,
                         private val compositeDisposable: CompositeDisposable) {

    /**
     * Reports success only through onComplete; any data the mutation returns is ignored.
     */
    fun acceptRestriction(trainingRestriction: PregnancyStatus, onComplete: () -> Unit,
                          onError: () -> Unit) {

        // The restriction enum is converted by its name, so PregnancyStatus and PregnancyMode must
        // keep matching constant names for the value to carry over.
        val pregnancyMode = PregnancyMode.safeValueOf(trainingRestriction.name)

        // subscribeBy takes its lambdas positionally in the order onError, onComplete, onNext, so
        // here the first block handles failure, the second completion and the empty third ignores
        // emitted responses.
        Rx2Apollo.from(apolloClient.mutate(RestrictionAcceptanceMutation(Input.optional(pregnancyMode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            it.printStackTrace()
                            onError.invoke()
                        },
                        {
                            onComplete.invoke()
                        },
                        {}
                )
                .addTo(compositeDisposable)
    }

    /**
     * Calls onNext once per emitted response that has videoWorkout; a response without data
     * triggers neither callback.
     */
    fun loadWorkoutDays(onNext: (List<DateModel>) -> Unit, onError: () -> Unit) {
        Rx2Apollo.from(apolloClient.query(VideoWorkoutWorkoutDaysQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            it.printStackTrace()
                            onError.invoke()
                        },
                        {},
                        { response ->
                            response.data?.videoWorkout?.let {
                                // toDayItems converts the workout payload into the list of
                                // DateModel entries used by the date selector.
                                onNext.invoke(it.toDayItems())
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * The id goes straight into ProgramDetailsQuery; onNext is skipped when any level of data,
     * videoWorkout or programDetails is null.
     */
    fun loadProgramDetails(id: Int, onNext: (TrainingProgramDetails) -> Unit, onError: () -> Unit) {
        Rx2Apollo.from(apolloClient.query(ProgramDetailsQuery(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            it.printStackTrace()
                            onError.invoke()
                        },
                        {},
                        { response ->
                            response.data?.videoWorkout?.programDetails?.let {
                                onNext.invoke(it.toPlanModel())
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Unlike the other loaders, onNext is called even when data or videoWorkout is null, passing
     * null, so callers must handle a missing program list.
     */
    fun loadPrograms(onNext: (TrainingPrograms?) -> Unit, onError: () -> Unit) {
        Rx2Apollo.from(apolloClient.query(ProgramsQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            it.printStackTrace()
                            onError.invoke()
                        },
                        {},
                        { response ->
                            onNext.invoke(response.data?.videoWorkout?.let {
                                it.toTrainingPlanModel()
                            })
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Date is wrapped in DateWrapper before it goes into the query variables.
     */
    fun loadWorkoutDetails(date: Date, onNext: (TrainingPlanDay) -> Unit, onError: () -> Unit) {
        Rx2Apollo.from(apolloClient.query(VideoWorkoutDetailsQuery(DateWrapper(date))))
                .flatMap { flatMapWorkoutDetails(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            it.printStackTrace()
                            onError.invoke()
                        },
                        {},
                        { response ->
                            response.data?.videoWorkout?.let {
                                onNext.invoke(it.toDetailedDay())
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    // Loads the program's assets when the workout has no audio or images of its own
    private fun flatMapWorkoutDetails(response: Response<VideoWorkoutDetailsQuery.Data>):
            Observable<Response<VideoWorkoutDetailsQuery.Data>> {
        // details is null when the response has no data or no videoWorkout; that case takes the
        // asset-loading branch.
        val details = response.data?.videoWorkout?.workoutDetails
        return if (ifWorkoutDetailsHasAssignedFiles(details)) {
            Observable.just(response)
        } else {
            // zip pairs the single workout response with the asset response. The combined
            // observable emits once, only after the asset query returns.
            Observable.zip(
                    Observable.just(response),
                    Rx2Apollo.from(apolloClient.query(ProgramAssetsQuery(details?.programId ?: 0))),
                    { workoutResponse, programAssets -> zipWithProgramAssets(workoutResponse, programAssets) }
            )
        }
    }

    /**
     * Returns true only when both lists are non-empty. For example, three audio entries and an
     * empty images list give false, which triggers the asset query.
     */
    private fun ifWorkoutDetailsHasAssignedFiles(workoutDetails: VideoWorkoutDetailsQuery.WorkoutDetails?) =
            workoutDetails?.audio?.isNotEmpty() == true && workoutDetails?.images?.isNotEmpty() == true

    /**
     * Copies the response with its video, audio and images replaced by the program's assets, even
     * lists the workout already had. If the asset path is null, those fields become null; if
     * workoutDetails is null, nothing is changed.
     */
    private fun zipWithProgramAssets(response: Response<VideoWorkoutDetailsQuery.Data>,
                                     programAssets: Response<ProgramAssetsQuery.Data>):
            Response<VideoWorkoutDetailsQuery.Data> =
            response.copy(
                    data = response.data?.copy(
                            videoWorkout = response.data?.videoWorkout?.copy(
                                    workoutDetails =
                                    response.data?.videoWorkout?.workoutDetails?.let { workoutDetails ->
                                        workoutDetails.copy(
                                                video = programAssets.data?.videoWorkout?.programDetails?.video.toWorkoutVideo(),
                                                audio = programAssets.data?.videoWorkout?.programDetails?.audio.toWorkoutAudio(),
                                                images = programAssets.data?.videoWorkout?.programDetails?.images.toWorkoutImage()
                                        )
                                    }
                            )
                    )
            )

    /**
     * Each mapper drops null entries and copies the fields one to one. A null list yields null,
     * and [a, null, b] yields two items.
     */
    private fun List<ProgramAssetsQuery.Audio?>?.toWorkoutAudio() =
            this?.filterNotNull()?.map {
                VideoWorkoutDetailsQuery.Audio2(
                        __typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        url = it.url,
                        type = it.type
                )
            }

    /**
     * Maps to Image2, the image type nested in the workout query; it shares the audio mapper's
     * null handling.
     */
    private fun List<ProgramAssetsQuery.Image?>?.toWorkoutImage() =
            this?.filterNotNull()?.map {
                VideoWorkoutDetailsQuery.Image2(
                        __typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        url = it.url,
                        type = it.type
                )
            }

    /**
     * Video keeps the same five fields as audio and images, so the program's video assets fit the
     * workout query's Video type directly.
     */
    private fun List<ProgramAssetsQuery.Video?>?.toWorkoutVideo() =
            this?.filterNotNull()?.map {
                VideoWorkoutDetailsQuery.Video(
                        __typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        url = it.url,
                        type = it.type
                )
            }

}
