/*
 * Defines a GraphQL query with no variables that fetches the list of workout days and maps the
 * response into Data, which holds an optional VideoWorkout. Request bodies come from
 * OperationRequestBodyComposer, using the minified document or the fixed operation id. Parsing
 * runs from SimpleOperationResponseParser through DataFieldMapper and the invoke operators down to
 * WorkoutDayReader, which reads each day as a DATE custom scalar. The marshaller property and
 * WorkoutDaysWriter write the same tree back in the same field order.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType

/**
 * A plain class without state, since the query takes no input; every instance sends the same
 * document and operation id.
 */
class VideoWorkoutWorkoutDaysQuery : Query<VideoWorkoutWorkoutDaysQuery.Data, VideoWorkoutWorkoutDaysQuery.Data, Operation.Variables> {
  companion object {
    /**
     * trimMargin strips the leading bars and indentation before minifying, and the result is built
     * once, when the companion is initialised.
     */
    private val document: String = QueryDocumentMinifier.minify(
        """
        |query VideoWorkoutWorkoutDays {
        |  videoWorkout {
        |    __typename
        |    workoutDays
        |  }
        |}
        """.trimMargin())

    private val operationName: OperationName = object : OperationName {
      override fun name(): String = "VideoWorkoutWorkoutDays"
    }
  }

  /**
   * Hash sent as the persisted-query id; it is tied to the document text above.
   */
  override fun operationId(): String =
      "ef85432ed03c13dd22c3fc1513de5521379c86b2976c6c8ca408637b1bb9a53c"

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = document

  /**
   * Data is already the result type, so it is returned as is, and null stays null.
   */
  override fun wrapData(data: VideoWorkoutWorkoutDaysQuery.Data?): VideoWorkoutWorkoutDaysQuery.Data? = data

  /**
   * The operation has no variables, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<VideoWorkoutWorkoutDaysQuery.Data> = DataFieldMapper()

  override fun name(): OperationName = operationName

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
       override fun marshal(writer: ResponseWriter) {
        // VideoWorkout exposes its marshaller as a property whose getter builds a new object on
        // each access. A null videoWorkout writes a null object.
        writer.writeObject(VideoWorkoutWorkoutDaysQuery.Data.FIELDS[0], videoWorkout?.marshaller)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            videoWorkout = readObject(VideoWorkoutWorkoutDaysQuery.Data.FIELDS[0], object :
                (ResponseReader) -> VideoWorkout {
              override fun invoke(reader: ResponseReader): VideoWorkout = VideoWorkout.invoke(reader)
            })
          )
      }
    }
  }

  data class VideoWorkout(
    val __typename: String,
    val workoutDays: List<DateWrapper?>?
  ) {
    val marshaller: ResponseFieldMarshaller get() = object : ResponseFieldMarshaller {
       override fun marshal(writer: ResponseWriter) {
        writer.writeString(VideoWorkoutWorkoutDaysQuery.VideoWorkout.FIELDS[0], __typename)
        writer.writeList(VideoWorkoutWorkoutDaysQuery.VideoWorkout.FIELDS[1], workoutDays, WorkoutDaysWriter)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("workoutDays", "workoutDays", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): VideoWorkout = reader.run {
        VideoWorkout(
            __typename = readString(VideoWorkoutWorkoutDaysQuery.VideoWorkout.FIELDS[0])!!,
            workoutDays = readList(VideoWorkoutWorkoutDaysQuery.VideoWorkout.FIELDS[1], WorkoutDayReader)
          )
      }
    }

    /**
     * A null list writes no items. Each day, including a null one, goes to writeCustom as the DATE
     * scalar, so list positions are kept.
     */
    object WorkoutDaysWriter : (List<DateWrapper?>?, ResponseWriter.ListItemWriter) -> Unit {
      override fun invoke(list: List<DateWrapper?>?, listItemWriter: ResponseWriter.ListItemWriter) {
          if (list == null) return
          for (item in list) {
              listItemWriter.writeCustom(CustomScalarType.DATE, item)
          }
      }
    }

    /**
     * Reading through CustomScalarType.DATE means the DATE adapter in the ScalarTypeAdapters given
     * to parse decides how each value becomes a DateWrapper.
     */
    object WorkoutDayReader : (ResponseReader.ListItemReader) -> DateWrapper {
      override fun invoke(reader: ResponseReader.ListItemReader): DateWrapper =
          reader.readCustomType<DateWrapper>(CustomScalarType.DATE)
    }
  }

  /**
   * Used by the response parser to turn the root reader into Data.
   */
  class DataFieldMapper : ResponseFieldMapper<VideoWorkoutWorkoutDaysQuery.Data> {
    override fun map(responseReader: ResponseReader): VideoWorkoutWorkoutDaysQuery.Data =
        VideoWorkoutWorkoutDaysQuery.Data.invoke(responseReader)
  }
}
