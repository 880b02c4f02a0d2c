package pl.lanvovio.dietandtraining.core.di.module

import androidx.work.RxWorker
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Keys an entry of the worker map that AppWorkerFactory picks a ChildWorkerFactory from.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class WorkerKey(val value: KClass<out RxWorker>)
