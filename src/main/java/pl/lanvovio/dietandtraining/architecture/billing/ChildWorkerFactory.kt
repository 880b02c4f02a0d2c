/*
 * Per-worker-class factory that AppWorkerFactory calls to build an RxWorker.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): RxWorker
}
