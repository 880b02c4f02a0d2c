/*
 * Builds RxWorkers for WorkManager: the provider registered for the requested class yields a
 * ChildWorkerFactory, which creates the worker, and when no class matches it returns null.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * [WorkerFactory] that creates [RxWorker]s through the matching [ChildWorkerFactory].
 */
class AppWorkerFactory(private val workerFactories: Map<Class<out RxWorker>, Provider<ChildWorkerFactory>>) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {

        // Keys match by canonical name, and if none matches, foundEntry stays null.
        val foundEntry = workerFactories.keys.find { it.canonicalName == workerClassName }

        val factory: Provider<ChildWorkerFactory>? = workerFactories[foundEntry]

        return factory?.get()?.create(appContext, workerParameters)
    }
}
