package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType

class VideoWorkoutDetailsQuery(workoutDate: DateWrapper) : Query<VideoWorkoutDetailsQuery.Data, VideoWorkoutDetailsQuery.Data, VideoWorkoutDetailsQuery.Variables> {
  companion object {
    /**
     * The minified text is what the server receives when the document is sent; its shape must stay
     * matched to FIELDS and to OPERATION_ID, so edit the query only together with both.
     */
    private val document: String = QueryDocumentMinifier.minify(
        """
        |query VideoWorkoutDetails(${'$'}workoutDate: Date!) {
        |  videoWorkout {
        |    __typename
        |    trainings(workoutDate: ${'$'}workoutDate) {
        |      __typename
        |      workoutDate
        |      description
        |      exerciseGroups(filterIncluded: true) {
        |        __typename
        |        videos
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    private val operationName: OperationName = object : OperationName {
      override fun name(): String = "VideoWorkoutDetails"
    }

    /**
     * Identifies this exact query text to the server when the document is left out of the request
     * body; it must change whenever the document does.
     */
    val OPERATION_ID: String =
        "5402c6c98aa8864f533dcedfbb5c6174fd4ab2ac30e72a632e7c3acaa9436a8f"
  }

  private val variables: VideoWorkoutDetailsQuery.Variables

  init {
    variables = Variables(workoutDate)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = document

  override fun wrapData(data: VideoWorkoutDetailsQuery.Data?): VideoWorkoutDetailsQuery.Data? = data

  override fun variables(): VideoWorkoutDetailsQuery.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<VideoWorkoutDetailsQuery.Data> = TrainingsFieldMapper()

  override fun name(): OperationName = operationName

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  val WORKOUT_DATE: DateWrapper

  /**
   * WORKOUT_DATE is what actually goes on the wire: WorkoutDateInputWriter reads it, not
   * Variables.workoutDate, so both are set from the same constructor argument.
   */
  init {
    WORKOUT_DATE = workoutDate
  }


  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    /**
     * Writes back only the single videoWorkout field; a null videoWorkout writes a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
       override fun marshal(writer: ResponseWriter) {
        writer.writeObject(VideoWorkoutDetailsQuery.Data.FIELDS[0], videoWorkout?.marshaller)
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
          )

      /**
       * Field order in FIELDS must follow the order in which the reader is asked for values.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            videoWorkout = readObject(FIELDS[0], object :
                (ResponseReader) -> VideoWorkout {
              override fun invoke(reader: ResponseReader): VideoWorkout = VideoWorkout.invoke(reader)
            })
          )
      }
    }
  }

  /**
   * Inner so the marshaller can reach the enclosing query; valueMap and the marshaller must name
   * the same variable, "workoutDate", as the document declares.
   */
  inner class Variables(
    val workoutDate: DateWrapper
  ) : Operation.Variables() {
    private val valueMap: MutableMap<String, Any> = mutableMapOf()

    init {
      valueMap["workoutDate"] = workoutDate
    }

    override fun valueMap(): MutableMap<String, Any> = valueMap

    override fun marshaller(): InputFieldMarshaller = WorkoutDateInputWriter(this@VideoWorkoutDetailsQuery)
  }

  class WorkoutDateInputWriter(private val query: VideoWorkoutDetailsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Written as the DATE custom scalar, so a ScalarTypeAdapters entry for DATE must be
        // supplied when composing the request body.
        writer.writeCustom("workoutDate", CustomScalarType.DATE, query.WORKOUT_DATE)
    }
  }

  class TrainingsFieldMapper : ResponseFieldMapper<VideoWorkoutDetailsQuery.Data> {
    override fun map(responseReader: ResponseReader): VideoWorkoutDetailsQuery.Data =
        VideoWorkoutDetailsQuery.Data.invoke(responseReader)
  }

  /**
   * A null list writes nothing rather than an empty list; items are assumed non-null.
   */
  object WorkoutDayItemsWriter : (List<Video>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Video>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list == null) return
        for (item in list) {
            listItemWriter.writeObject(item.marshaller)
        }
    }
  }

  /**
   * Unlike WorkoutDayItemsWriter, null groups are passed on as null objects, so list positions are
   * kept.
   */
  object WorkoutItemsWriter : (List<ExerciseGroup?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ExerciseGroup?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list == null) return
        for (item in list) {
            listItemWriter.writeObject(item?.marshaller)
        }
    }
  }
}
