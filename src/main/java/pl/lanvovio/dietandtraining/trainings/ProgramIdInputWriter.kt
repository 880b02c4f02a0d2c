/*
 * Serializes the query's programId into the request variables as an Int.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the programId variable of [ProgramAssetsQuery].
 */
class ProgramIdInputWriter(
  val query: ProgramAssetsQuery
) : InputFieldMarshaller {
  /**
   * Uses the same key that valueMap() uses.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("programId", query.programId)
  }
}
