/*
 * Defines one GraphQL query for the Apollo client, keyed by a workout date, and maps its JSON
 * response into a tree of immutable data classes. To send the request, workoutDate becomes the
 * only variable, and OperationRequestBodyComposer combines it with the minified QUERY_DOCUMENT or
 * the fixed operation id. To read the response, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper and then Data.invoke. From there
 * each nested class reads its own fields through its private RESPONSE_FIELDS array, down to
 * Exercise and its equipment, audio and video items. Each class also has a marshaller that writes
 * the same fields back in the same order, so a parsed tree can be replayed through any
 * ResponseWriter.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.ExerciseItemType
import pl.lanvovio.dietandtraining.type.MediaType
import pl.lanvovio.dietandtraining.type.TrainingPhaseType
import pl.lanvovio.dietandtraining.type.WorkoutEventType

/**
 * Data is both the raw and the wrapped result type, which is why wrapData returns its argument
 * untouched. Equality and hashCode follow workoutDate alone, so two queries for the same date
 * compare equal.
 */
data class VideoWorkoutDetailsQuery(val workoutDate: DateWrapper) : Query<VideoWorkoutDetailsQuery.Data, VideoWorkoutDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variableValues = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val valueMap = mutableMapOf<String, Any?>()
      valueMap["workoutDate"] = workoutDate
      return valueMap
    }
    // The input marshaller gets the outer query rather than this Variables object, so it reads
    // workoutDate straight from the query when the request body is composed.
    override fun marshaller(): InputFieldMarshaller = WorkoutDateInputWriter(this@VideoWorkoutDetailsQuery)
  }

  /**
   * Full overload behind the two shorter ones below. autoPersistQueries and withQueryDocument
   * choose whether the body carries the operationId hash, the QUERY_DOCUMENT text, or both, and
   * scalarTypeAdapters serialises the DATE variable.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

  /**
   * Fixed choice: persisted queries off, the document text included, and the default scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the response envelope
   * and hands the data object to responseFieldMapper, and I/O failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any DATE or DATETIME values are decoded only by whatever
   * that default set provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * This hash is sent as the persisted-query id. It is tied to the text of QUERY_DOCUMENT, so
   * editing the document without changing this value leaves the two out of step.
   */
  override fun operationId(): String = "5f08a4b191e2c2c7e572cc873871ba311aba15cbe2e04be98fd8b47b5c7b90a1"

  /**
   * No conversion is needed, and a null Data passes through as null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variableValues

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call; the mapper keeps no state and only forwards to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TrainingsFieldMapper()

  class WorkoutDateInputWriter(private val query: VideoWorkoutDetailsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Written as the DATE custom scalar, as the document declares the variable Date!, so a
        // ScalarTypeAdapters entry for DATE must be supplied when composing the request body.
        writer.writeCustom("workoutDate", CustomScalarType.DATE, query.workoutDate)
    }
  }

  /**
   * Entry point the response parser uses to build Data from the root ResponseReader of the data
   * object.
   */
  class TrainingsFieldMapper : ResponseFieldMapper<VideoWorkoutDetailsQuery.Data> {
    override fun map(responseReader: ResponseReader): VideoWorkoutDetailsQuery.Data =
        VideoWorkoutDetailsQuery.Data.invoke(responseReader)
  }

  /**
   * Writes WorkoutDetails.video item by item through each Video marshaller. A null list writes no
   * items, and an empty list writes an empty one.
   */
  object WorkoutDayItemsWriter : (List<Video>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Video>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list == null) return
        for (item in list) {
            listItemWriter.writeObject(item.marshaller())
        }
    }
  }

  /**
   * Same as the writer above, but for exerciseGroups, whose elements may be null. A null group
   * reaches writeObject as a null marshaller instead of being skipped, so list positions are kept.
   */
  object WorkoutItemsWriter : (List<ExerciseGroup?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ExerciseGroup?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list == null) return
        for (item in list) {
            listItemWriter.writeObject(item?.marshaller())
        }
    }
  }

  /**
   * Root of the response tree. videoWorkout is null whenever the server returns null for it,
   * because its field is declared nullable.
   */
  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    /**
     * A null videoWorkout is written as a null object under the same response key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], videoWorkout?.marshaller())
    }

    companion object {
      /**
       * Every RESPONSE_FIELDS entry pairs a response key with its schema field name, arguments and
       * nullability. invoke and marshaller both index into this array, so a new field must take
       * the same position in the array, the reader, the writer and the query document.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
      )
      /**
       * reader.run makes the ResponseReader the receiver, so readObject is called on it. The
       * lambda receives a reader positioned inside the videoWorkout object and returns null when
       * that object is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val videoWorkout = readObject<VideoWorkout>(RESPONSE_FIELDS[0]) { reader ->
          VideoWorkout(reader)
        }
        Data(
          videoWorkout = videoWorkout
        )
      }
    }
  }

  /**
   * Wrapper object whose only payload is workoutDetails for the requested date.
   */
  data class VideoWorkout(
    val `__typename`: String,
    val workoutDetails: WorkoutDetails?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // A null workoutDetails is written as a null object, matching its nullable field.
      writer.writeObject(RESPONSE_FIELDS[1], workoutDetails?.marshaller())
    }

    companion object {
      /**
       * The workoutDetails argument map is not a literal value. It refers to the operation
       * variable workoutDate, which Apollo resolves against variables() when reading and when
       * building cache keys.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("workoutDetails", "workoutDetails", mapOf<String, Any>("workoutDate" to mapOf<String, Any>("kind" to "Variable", "variableName" to "workoutDate")), true, null)
      )
      operator fun invoke(reader: ResponseReader): VideoWorkout = reader.run {
        // The !! throws NullPointerException if __typename is missing, matching its non-null
        // ResponseField; the same pattern holds for every required scalar below.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val workoutDetails = readObject<WorkoutDetails>(RESPONSE_FIELDS[1]) { reader ->
          WorkoutDetails(reader)
        }
        VideoWorkout(
          `__typename` = __typename,
          workoutDetails = workoutDetails
        )
      }
    }
  }

  /**
   * One workout for the requested day. images, audio and video all come from the single schema
   * field assets, fetched three times with a different type argument.
   */
  data class WorkoutDetails(
    val `__typename`: String,
    val id: Int,
    val programId: Int,
    val name: String,
    val description: String,
    val duration: Int,
    val workoutDoneAt: DateWrapper?,
    val exercisesSkipped: List<String?>?,
    val image: String,
    val initialAudio: String,
    val programTitle: String,
    val images: List<Image2>?,
    val audio: List<Audio2>?,
    val video: List<Video>?,
    val exerciseGroups: List<ExerciseGroup?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], programId)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], description)
      writer.writeInt(RESPONSE_FIELDS[5], duration)
      // RESPONSE_FIELDS[6] is built with forCustomType, so the cast to CustomTypeField holds.
      // writeCustom turns the DateWrapper into the DATETIME scalar through the adapters in use.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, workoutDoneAt)
      // A null exercisesSkipped list writes nothing inside the lambda; null elements are written
      // as null strings.
      writer.writeList(RESPONSE_FIELDS[7], exercisesSkipped) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeString(RESPONSE_FIELDS[8], image)
      writer.writeString(RESPONSE_FIELDS[9], initialAudio)
      writer.writeString(RESPONSE_FIELDS[10], programTitle)
      writer.writeList(RESPONSE_FIELDS[11], images) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[12], audio) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // video and exerciseGroups use the named writer objects declared on the query, while the
      // other lists use inline lambdas with the same null-list handling.
      writer.writeList(RESPONSE_FIELDS[13], video, WorkoutDayItemsWriter)
      writer.writeList(RESPONSE_FIELDS[14], exerciseGroups, WorkoutItemsWriter)
    }

    companion object {
      /**
       * Entries 11 to 13 share the schema name assets and differ only in their type argument, so
       * images, audio and video are aliases. The reader looks values up by these response keys,
       * not by the schema name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("programId", "programId", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forCustomType("workoutDoneAt", "workoutDoneAt", null, true, CustomScalarType.DATETIME, null),
        ResponseField.forList("exercisesSkipped", "exercisesSkipped", null, true, null),
        ResponseField.forString("image", "image", null, false, null),
        ResponseField.forString("initialAudio", "initialAudio", null, false, null),
        ResponseField.forString("programTitle", "programTitle", null, false, null),
        ResponseField.forList("images", "assets", mapOf<String, Any>("type" to "image"), true, null),
        ResponseField.forList("audio", "assets", mapOf<String, Any>("type" to "audio"), true, null),
        ResponseField.forList("video", "assets", mapOf<String, Any>("type" to "video"), true, null),
        ResponseField.forList("exerciseGroups", "exerciseGroups", null, true, null)
      )
      /**
       * Fields are read in array order and every required scalar is forced with !!, so one missing
       * required value aborts the whole WorkoutDetails.
       */
      operator fun invoke(reader: ResponseReader): WorkoutDetails = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val programId = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val description = readString(RESPONSE_FIELDS[4])!!
        val duration = readInt(RESPONSE_FIELDS[5])!!
        // workoutDoneAt stays null when the field is absent or null. A present value needs a
        // DATETIME adapter among the scalar adapters passed to parse.
        val workoutDoneAt = readCustomType<DateWrapper>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        // Each element is forced non-null, so a null inside exercisesSkipped throws while reading,
        // even though the property type allows null elements.
        val exercisesSkipped = readList<String>(RESPONSE_FIELDS[7]) { reader ->
          reader.readString()!!
        }
        val image = readString(RESPONSE_FIELDS[8])!!
        val initialAudio = readString(RESPONSE_FIELDS[9])!!
        val programTitle = readString(RESPONSE_FIELDS[10])!!
        // readList returns null for a null list, and ?.map then keeps that null. For a list that
        // is present, map with !! asserts that every element was read, so a null image object
        // throws, and an empty list stays empty.
        val images = readList<Image2>(RESPONSE_FIELDS[11]) { reader ->
          reader.readObject<Image2> { reader ->
            Image2(reader)
          }
        }?.map { it!! }
        val audio = readList<Audio2>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Audio2> { reader ->
            Audio2(reader)
          }
        }?.map { it!! }
        val video = readList<Video>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Video> { reader ->
            Video(reader)
          }
        }?.map { it!! }
        // Unlike the three asset lists, exerciseGroups keeps its null elements, which matches
        // List<ExerciseGroup?>.
        val exerciseGroups = readList<ExerciseGroup>(RESPONSE_FIELDS[14]) { reader ->
          reader.readObject<ExerciseGroup> { reader ->
            ExerciseGroup(reader)
          }
        }
        WorkoutDetails(
          `__typename` = __typename,
          id = id,
          programId = programId,
          name = name,
          description = description,
          duration = duration,
          workoutDoneAt = workoutDoneAt,
          exercisesSkipped = exercisesSkipped,
          image = image,
          initialAudio = initialAudio,
          programTitle = programTitle,
          images = images,
          audio = audio,
          video = video,
          exerciseGroups = exerciseGroups
        )
      }
    }
  }

  /**
   * Image2, Audio2 and Video share the same five fields and the same reading and writing code;
   * each one backs a different alias of assets.
   */
  data class Image2(
    val `__typename`: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], url)
      // The enum is written as its raw string; in invoke, safeValueOf performs the reverse step.
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Image2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val url = readString(RESPONSE_FIELDS[3])!!
        // The enum is read as a plain string and only converted to MediaType when the object is
        // built.
        val type = readString(RESPONSE_FIELDS[4])!!
        Image2(
          `__typename` = __typename,
          id = id,
          title = title,
          url = url,
          type = MediaType.Companion.safeValueOf(type)
        )
      }
    }
  }

  /**
   * Element type of the audio alias of assets, with the same layout as Image2.
   */
  data class Audio2(
    val `__typename`: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], url)
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Audio2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val url = readString(RESPONSE_FIELDS[3])!!
        val type = readString(RESPONSE_FIELDS[4])!!
        Audio2(
          `__typename` = __typename,
          id = id,
          title = title,
          url = url,
          type = MediaType.Companion.safeValueOf(type)
        )
      }
    }
  }

  /**
   * Element type of the video alias of assets. Its list is written back by WorkoutDayItemsWriter.
   */
  data class Video(
    val `__typename`: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], url)
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Video = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val url = readString(RESPONSE_FIELDS[3])!!
        val type = readString(RESPONSE_FIELDS[4])!!
        Video(
          `__typename` = __typename,
          id = id,
          title = title,
          url = url,
          type = MediaType.Companion.safeValueOf(type)
        )
      }
    }
  }

  /**
   * One phase of the workout. Its type and its exercises list may both be null, and the list may
   * also hold null exercises.
   */
  data class ExerciseGroup(
    val `__typename`: String,
    val id: Int,
    val name: String,
    val type: TrainingPhaseType?,
    val exercises: List<Exercise?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // A null phase type writes null, matching the nullable enum field.
      writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
      // A null exercise element is passed on as a null marshaller, so the list keeps its length.
      writer.writeList(RESPONSE_FIELDS[4], exercises) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forList("exercises", "exercises", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): ExerciseGroup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // let skips safeValueOf when the field is null, so a missing phase type stays null rather
        // than being converted.
        val type = readString(RESPONSE_FIELDS[3])?.let{ TrainingPhaseType.Companion.safeValueOf(it) }
        // Null Exercise elements are kept, as the List<Exercise?> type allows.
        val exercises = readList<Exercise>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Exercise> { reader ->
            Exercise(reader)
          }
        }
        ExerciseGroup(
          `__typename` = __typename,
          id = id,
          name = name,
          type = type,
          exercises = exercises
        )
      }
    }
  }

  /**
   * One exercise inside a group. Its eight required scalars throw when missing, while type and all
   * four lists may be null.
   */
  data class Exercise(
    val `__typename`: String,
    val id: Int,
    val groupExerciseId: Int,
    val uniqueId: String,
    val type: ExerciseItemType?,
    val name: String,
    val description: String,
    val image: String,
    val duration: Int,
    val previewDuration: Int,
    val energyExpenditure: Int,
    val previewVideo: List<String?>?,
    val equipment: List<Equipment?>?,
    val audios: List<ExerciseAudio?>?,
    val videos: List<ExerciseVideo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], groupExerciseId)
      writer.writeString(RESPONSE_FIELDS[3], uniqueId)
      // A null type writes null; otherwise the enum raw value is written.
      writer.writeString(RESPONSE_FIELDS[4], type?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], name)
      writer.writeString(RESPONSE_FIELDS[6], description)
      writer.writeString(RESPONSE_FIELDS[7], image)
      writer.writeInt(RESPONSE_FIELDS[8], duration)
      writer.writeInt(RESPONSE_FIELDS[9], previewDuration)
      writer.writeInt(RESPONSE_FIELDS[10], energyExpenditure)
      writer.writeList(RESPONSE_FIELDS[11], previewVideo) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeList(RESPONSE_FIELDS[12], equipment) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[13], audios) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[14], videos) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("groupExerciseId", "groupExerciseId", null, false, null),
        ResponseField.forString("uniqueId", "uniqueId", null, false, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("image", "image", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forInt("previewDuration", "previewDuration", null, false, null),
        ResponseField.forInt("energyExpenditure", "energyExpenditure", null, false, null),
        ResponseField.forList("previewVideo", "previewVideo", null, true, null),
        ResponseField.forList("equipment", "equipment", null, true, null),
        ResponseField.forList("audios", "audios", null, true, null),
        ResponseField.forList("videos", "videos", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): Exercise = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val groupExerciseId = readInt(RESPONSE_FIELDS[2])!!
        val uniqueId = readString(RESPONSE_FIELDS[3])!!
        // The same null-skipping conversion as in ExerciseGroup, using ExerciseItemType.
        val type = readString(RESPONSE_FIELDS[4])?.let{ ExerciseItemType.Companion.safeValueOf(it) }
        val name = readString(RESPONSE_FIELDS[5])!!
        val description = readString(RESPONSE_FIELDS[6])!!
        val image = readString(RESPONSE_FIELDS[7])!!
        val duration = readInt(RESPONSE_FIELDS[8])!!
        val previewDuration = readInt(RESPONSE_FIELDS[9])!!
        val energyExpenditure = readInt(RESPONSE_FIELDS[10])!!
        // previewVideo items are forced non-null while reading, so a null entry throws, even
        // though the property type allows null entries.
        val previewVideo = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()!!
        }
        // equipment, audios and videos keep their null elements and their null lists unchanged.
        val equipment = readList<Equipment>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Equipment> { reader ->
            Equipment(reader)
          }
        }
        val audios = readList<ExerciseAudio>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<ExerciseAudio> { reader ->
            ExerciseAudio(reader)
          }
        }
        val videos = readList<ExerciseVideo>(RESPONSE_FIELDS[14]) { reader ->
          reader.readObject<ExerciseVideo> { reader ->
            ExerciseVideo(reader)
          }
        }
        Exercise(
          `__typename` = __typename,
          id = id,
          groupExerciseId = groupExerciseId,
          uniqueId = uniqueId,
          type = type,
          name = name,
          description = description,
          image = image,
          duration = duration,
          previewDuration = previewDuration,
          energyExpenditure = energyExpenditure,
          previewVideo = previewVideo,
          equipment = equipment,
          audios = audios,
          videos = videos
        )
      }
    }
  }

  /**
   * All five Equipment fields are required, so any null among them throws during reading.
   */
  data class Equipment(
    val `__typename`: String,
    val id: Int,
    val name: String,
    val icon: String,
    val thumbnail: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], icon)
      writer.writeString(RESPONSE_FIELDS[4], thumbnail)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null),
        ResponseField.forString("thumbnail", "thumbnail", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Equipment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val icon = readString(RESPONSE_FIELDS[3])!!
        val thumbnail = readString(RESPONSE_FIELDS[4])!!
        Equipment(
          `__typename` = __typename,
          id = id,
          name = name,
          icon = icon,
          thumbnail = thumbnail
        )
      }
    }
  }

  /**
   * One audio cue for an exercise. start is a required Int and type a required WorkoutEventType,
   * so both throw when null.
   */
  data class ExerciseAudio(
    val `__typename`: String,
    val url: String,
    val start: Int,
    val type: WorkoutEventType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeInt(RESPONSE_FIELDS[2], start)
      // The enum is written back as its raw value, which safeValueOf converts back on reading.
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forInt("start", "start", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): ExerciseAudio = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val start = readInt(RESPONSE_FIELDS[2])!!
        val type = readString(RESPONSE_FIELDS[3])!!
        ExerciseAudio(
          `__typename` = __typename,
          url = url,
          start = start,
          type = WorkoutEventType.Companion.safeValueOf(type)
        )
      }
    }
  }

  /**
   * One video item of an exercise, whose data list is required. repeat is the only field here that
   * may be null.
   */
  data class ExerciseVideo(
    val `__typename`: String,
    val `data`: List<String?>,
    val `repeat`: Int?,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // data is never null here, so the ?. in the lambda only matches the list-writer signature;
      // null elements are written as null strings.
      writer.writeList(RESPONSE_FIELDS[1], data) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], `repeat`)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("data", "data", null, false, null),
        ResponseField.forInt("repeat", "repeat", null, true, null),
        ResponseField.forString("description", "description", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): ExerciseVideo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The outer !! makes the whole data list required, and the inner !! makes each string
        // required, so a null list or a null element both throw.
        val data = readList<String>(RESPONSE_FIELDS[1]) { reader ->
          reader.readString()!!
        }!!
        // repeat is the only nullable scalar in ExerciseVideo; readInt returns null when the field is
        // absent or null and it is kept as null, while every other scalar here is forced with !!
        // and throws on null.
        val `repeat` = readInt(RESPONSE_FIELDS[2])
        val description = readString(RESPONSE_FIELDS[3])!!
        ExerciseVideo(
          `__typename` = __typename,
          `data` = data,
          `repeat` = `repeat`,
          description = description
        )
      }
    }
  }

  /**
   * QUERY_DOCUMENT is minified once, when the companion is initialised. Its selections and aliases
   * must match the response keys in every RESPONSE_FIELDS array, because the reader finds values
   * by those keys.
   */
  companion object {
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query VideoWorkoutDetails(${'$'}workoutDate: Date!) {\n  videoWorkout {\n    __typename\n    workoutDetails(workoutDate: ${'$'}workoutDate) {\n      __typename\n      id\n      programId\n      name\n      description\n      duration\n      workoutDoneAt\n      exercisesSkipped\n      image\n      initialAudio\n      programTitle\n      images: assets(type: image) {\n        __typename\n        id\n        title\n        url\n        type\n      }\n      audio: assets(type: audio) {\n        __typename\n        id\n        title\n        url\n        type\n      }\n      video: assets(type: video) {\n        __typename\n        id\n        title\n        url\n        type\n      }\n      exerciseGroups {\n        __typename\n        id\n        name\n        type\n        exercises {\n          __typename\n          id\n          groupExerciseId\n          uniqueId\n          type\n          name\n          description\n          image\n          duration\n          previewDuration\n          energyExpenditure\n          previewVideo\n          equipment {\n            __typename\n            id\n            name\n            icon\n            thumbnail\n          }\n          audios {\n            __typename\n            url\n            start\n            type\n          }\n          videos {\n            __typename\n            data\n            repeat\n            description\n          }\n        }\n      }\n    }\n  }\n}"
    )

    /**
     * Returns the same name as the operation declared inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VideoWorkoutDetails"
    }
  }
}
