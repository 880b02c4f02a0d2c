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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import pl.lanvovio.dietandtraining.type.ExerciseItemType
import pl.lanvovio.dietandtraining.type.TrainingStyle

data class ProgramDetailsQuery(
        val programId: Int
) : Query<ProgramDetailsQuery.Data, ProgramDetailsQuery.Data, Operation.Variables> {
  /**
   * This hash identifies the operation when persisted queries are used; it has to change whenever
   * QUERY_DOCUMENT changes, or the server resolves a different document.
   */
  override fun operationId(): String = "5b5862bae644c2c4e8a8bae25bec6633f4b86b5197408571b6a8fc10b256c864"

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

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variableValues

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader -> Data.parse(responseReader) }
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )
  }

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variableValues: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("programId", this@ProgramDetailsQuery.programId)
      }
    }

    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        // valueMap mirrors the marshaller with the same key, so both request paths agree on the
        // variable name.
        put("programId", programId)
      }
    }
  }

  data class Data(
          val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], videoWorkout?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
      )

      fun parse(reader: ResponseReader): Data {
        return Data(
          videoWorkout = reader.readObject<VideoWorkout>(RESPONSE_FIELDS[0]) { VideoWorkout.parse(it) }
        )
      }
    }
  }

  data class VideoWorkout(
          val __typename: String,
          val programDetails: ProgramDetails?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], programDetails?.marshaller())
      }
    }
    companion object {
      /**
       * Indices into this array are used by both marshaller and parse, so reordering entries
       * breaks both unless every index is updated.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // programId argument is bound to the query variable of the same name
        ResponseField.forObject("programDetails", "programDetails",
                mapOf("programId" to mapOf("kind" to "Variable", "variableName" to "programId")), true, null)
      )

      fun parse(reader: ResponseReader): VideoWorkout {
        return VideoWorkout(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                programDetails = reader.readObject<ProgramDetails>(RESPONSE_FIELDS[1]) { ProgramDetails.parse(it) }
        )
      }
    }
  }

  data class ProgramDetails(
          val __typename: String,
          val description: String,
          val workouts: List<Workout?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], description)
        // A null workouts list is written as null; null elements are written as null objects,
        // preserving List<Workout?>? on a round trip.
        writer.writeList(RESPONSE_FIELDS[2], workouts) { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      }
    }
    companion object {
      /**
       * description is non-null while workouts is optional, matching the nullability of the
       * ProgramDetails constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forList("workouts", "workouts", null, true, null)
      )

      fun parse(reader: ResponseReader): ProgramDetails {
        return ProgramDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                description = reader.readString(RESPONSE_FIELDS[1])!!,
                workouts = reader.readList<Workout>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<Workout> { Workout.parse(it) } }
        )
      }
    }
  }

  data class Workout(
          val __typename: String,
          val id: Int,
          val name: String,
          val type: TrainingStyle?,
          val duration: Int,
          val image: String,
          val exercisesCount: Int,
          val exampleExerciseGroups: List<ExampleExerciseGroup?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // Writes the enum's raw value back, so a round trip through marshaller and parse keeps the
        // same wire string.
        writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[4], duration)
        writer.writeString(RESPONSE_FIELDS[5], image)
        writer.writeInt(RESPONSE_FIELDS[6], exercisesCount)
        writer.writeList(RESPONSE_FIELDS[7], exampleExerciseGroups) { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      }
    }
    companion object {
      /**
       * Only type and exampleExerciseGroups are optional here; every other field is forced with !!
       * in parse and throws if the server omits it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forString("image", "image", null, false, null),
        ResponseField.forInt("exercisesCount", "exercisesCount", null, false, null),
        ResponseField.forList("exampleExerciseGroups", "exampleExerciseGroups", null, true, null)
      )

      fun parse(reader: ResponseReader): Workout {
        return Workout(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                type = reader.readString(RESPONSE_FIELDS[3])?.let { TrainingStyle.safeValueOf(it) },
                duration = reader.readInt(RESPONSE_FIELDS[4])!!,
                image = reader.readString(RESPONSE_FIELDS[5])!!,
                exercisesCount = reader.readInt(RESPONSE_FIELDS[6])!!,
                exampleExerciseGroups = reader.readList<ExampleExerciseGroup>(RESPONSE_FIELDS[7]) { listItemReader -> listItemReader.readObject<ExampleExerciseGroup> { ExampleExerciseGroup.parse(it) } }
        )
      }
    }
  }

  data class ExampleExerciseGroup(
          val __typename: String,
          val id: Int,
          val exampleExercises: List<ExampleExercise?>?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeList(RESPONSE_FIELDS[2], exampleExercises) { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forList("exampleExercises", "exampleExercises", null, true, null)
      )

      fun parse(reader: ResponseReader): ExampleExerciseGroup {
        return ExampleExerciseGroup(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                exampleExercises = reader.readList<ExampleExercise>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<ExampleExercise> { ExampleExercise.parse(it) } }
        )
      }
    }
  }

  data class ExampleExercise(
          val __typename: String,
          val id: Int,
          val name: String,
          val type: ExerciseItemType?,
          val description: String,
          val image: String,
          val previewDuration: Int,
          val duration: Int,
          val previewVideo: List<String?>?,
          val energyExpenditure: Int
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], description)
        writer.writeString(RESPONSE_FIELDS[5], image)
        writer.writeInt(RESPONSE_FIELDS[6], previewDuration)
        writer.writeInt(RESPONSE_FIELDS[7], duration)
        // Null entries are written as is, matching the nullable element type that parse accepts.
        writer.writeList(RESPONSE_FIELDS[8], previewVideo) { list, listItemWriter -> list?.let { list.forEach { listItemWriter.writeString(it) } } }
        writer.writeInt(RESPONSE_FIELDS[9], energyExpenditure)
      }
    }
    companion object {
      /**
       * Ten entries, indexed 0 through 9; marshaller and parse both refer to them by position, so
       * any new field must be added to all three places in the same slot.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("image", "image", null, false, null),
        ResponseField.forInt("previewDuration", "previewDuration", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forList("previewVideo", "previewVideo", null, true, null),
        ResponseField.forInt("energyExpenditure", "energyExpenditure", null, false, null)
      )

      fun parse(reader: ResponseReader): ExampleExercise {
        return ExampleExercise(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                type = reader.readString(RESPONSE_FIELDS[3])?.let { ExerciseItemType.safeValueOf(it) },
                description = reader.readString(RESPONSE_FIELDS[4])!!,
                image = reader.readString(RESPONSE_FIELDS[5])!!,
                previewDuration = reader.readInt(RESPONSE_FIELDS[6])!!,
                duration = reader.readInt(RESPONSE_FIELDS[7])!!,
                previewVideo = reader.readList<String>(RESPONSE_FIELDS[8]) { it.readString() },
                energyExpenditure = reader.readInt(RESPONSE_FIELDS[9])!!
        )
      }
    }
  }

  companion object {
    /**
     * The document is minified once at class load; the text between the braces must list the same
     * fields the parse methods read, or reads come back missing.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ProgramDetailsQuery(${'$'}programId: Int!) {
        |  videoWorkout {
        |    __typename
        |    programDetails(programId: ${'$'}programId) {
        |      __typename
        |      description
        |      workouts {
        |        __typename
        |        id
        |        name
        |        type
        |        duration
        |        image
        |        exercisesCount
        |        exampleExerciseGroups {
        |          __typename
        |          id
        |          exampleExercises {
        |            __typename
        |            id
        |            name
        |            type
        |            description
        |            image
        |            previewDuration
        |            duration
        |            previewVideo
        |            energyExpenditure
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in QUERY_DOCUMENT, since both are sent with the request.
      override fun name(): String = "ProgramDetailsQuery"
    }
  }
}
