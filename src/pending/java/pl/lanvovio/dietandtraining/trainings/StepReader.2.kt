package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object StepReader : (ResponseReader) -> Equipment {
    /**
     * Delegates to Equipment's invoke so this object can stand in as a reader function.
     */
    override fun invoke(reader: ResponseReader) = Equipment.invoke(reader)
}
