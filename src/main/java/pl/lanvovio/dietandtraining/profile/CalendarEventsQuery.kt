/*
 * Builds a GraphQL query that asks for the current user's workout calendar entries between two
 * dates, and turns the JSON response into a tree of Kotlin objects. The two dates become query
 * variables, written as CustomScalarType.DATE. OperationRequestBodyComposer turns them, together
 * with QUERY_DOCUMENT, into the request body. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper, which starts at Data.invoke and descends through Me, VideoWorkout and
 * WorkoutsCalendar to Program and Workout. Each nested class reads and writes its fields through
 * its own FIELDS array, so the array order, the reader indices, the marshaller indices and the
 * selection in QUERY_DOCUMENT must all stay in step.
 */
package pl.lanvovio.dietandtraining.profile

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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.TrainingDayStatus

/**
 * An instance holds the date range as its only state, so equality, hashing and the variables all
 * come from dateFrom and dateTo.
 */
class CalendarEventsQuery(
    val dateFrom: DateWrapper,
    val dateTo: DateWrapper
) : Query<CalendarEventsQuery.Data, CalendarEventsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  /**
   * The positional arguments map to autoPersistQueries=false and withQueryDocument=true, which are
   * the same order as the named overload below, so the body carries the full query text.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The variables are written as CustomScalarType.DATE, so the adapters passed here decide how
   * dateFrom and dateTo are encoded.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  /**
   * The whole operation is handed to the parser so that it can reach responseFieldMapper and build
   * Data from the response body.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that ByteString input takes the same BufferedSource
   * parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Uses the default adapters, so workoutDate values are read as DATE with whatever those defaults
   * provide.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the only overload that lets the caller choose both flags; the two shorter overloads
   * fix them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The query's data type and its wrapped type are both Data, so the parsed data is returned as
   * is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data.invoke is the root reader; each nested invoke is reached only through readObject or
   * readList calls below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The names written here must match $dateFrom and $dateTo in QUERY_DOCUMENT and the
    // variableName entries in VideoWorkout.FIELDS; renaming one side alone breaks the binding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
      writer.writeCustom("dateFrom", CustomScalarType.DATE, this@CalendarEventsQuery.dateFrom)
      writer.writeCustom("dateTo", CustomScalarType.DATE, this@CalendarEventsQuery.dateTo)
    }

    // Holds the raw DateWrapper values, not their encoded DATE form.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "dateFrom" to this@CalendarEventsQuery.dateFrom,
        "dateTo" to this@CalendarEventsQuery.dateTo
    )
  }

  /**
   * Two queries over the same date range are equal, regardless of identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CalendarEventsQuery) {
      return false
    }
    if (this.dateFrom != other.dateFrom) {
      return false
    }
    if (this.dateTo != other.dateTo) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Combines the two date hashes as dateFrom*31 + dateTo, which stays consistent with equals;
    // for example, hashes 2 and 3 give 2*31 + 3 = 65.
    return this.dateFrom.hashCode() * 31 + this.dateTo.hashCode()
  }

  override fun toString(): String {
    return "CalendarEventsQuery(dateFrom=${this.dateFrom}, dateTo=${this.dateTo})"
  }

  /**
   * Root of the response; me is nullable because its field is declared optional in FIELDS.
   */
  class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * A null me passes a null marshaller, so the field is written as null rather than being
     * omitted.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(FIELDS[0], this@Data.me?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.me != other.me) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return this.me?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(me=${this.me})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject returns null when the response has no me object, and Me.invoke runs only for a
       * present one.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = Data.FIELDS[0].let { me ->
          readObject<Me>(me) { reader ->
            Me.invoke(reader)
          }
        }
        Data(me)
      }
    }
  }

  /**
   * The user node; it carries only the typename and the optional video workout branch.
   */
  class Me(
    val __typename: String,
    val videoWorkout: VideoWorkout?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this.__typename)
      writer.writeObject(FIELDS[1], this.videoWorkout?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Me) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.videoWorkout != other.videoWorkout) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return ((this.__typename.hashCode()) * 31 + (this.videoWorkout?.hashCode() ?: 0))
    }

    override fun toString(): String {
      return "Me(__typename=${this.__typename}, videoWorkout=${this.videoWorkout})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // __typename is declared non-optional, so !! throws a NullPointerException if a response
        // lacks it instead of creating a Me with a missing value.
        val __typename = readString(Me.FIELDS[0])!!
        val videoWorkout = Me.FIELDS[1].let { videoWorkout ->
          readObject<VideoWorkout>(videoWorkout) { reader ->
            VideoWorkout.invoke(reader)
          }
        }
        Me(__typename, videoWorkout)
      }
    }
  }

  /**
   * Holds the calendar list whose field takes the two date arguments.
   */
  class VideoWorkout(
    val __typename: String,
    val workoutsCalendar: List<WorkoutsCalendar>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this.__typename)
      // A null list is written as a null field; each present entry is written through its own
      // marshaller as one list item.
      writer.writeList(FIELDS[1], this.workoutsCalendar) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is VideoWorkout) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.workoutsCalendar != other.workoutsCalendar) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return ((this.__typename.hashCode()) * 31 + (this.workoutsCalendar?.hashCode() ?:
          0))
    }

    override fun toString(): String {
      return "VideoWorkout(__typename=${this.__typename}, workoutsCalendar=${this.workoutsCalendar})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("workoutsCalendar", "workoutsCalendar", mapOf<String, Any?>("dateFrom"
          to mapOf<String, Any?>("kind" to "Variable", "variableName" to "dateFrom"),
          "dateTo" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "dateTo")), true,
              null)
      )

      operator fun invoke(reader: ResponseReader): VideoWorkout = reader.run {
        val __typename = readString(VideoWorkout.FIELDS[0])!!
        // Each list item is read as a WorkoutsCalendar object, and map { it!! } then throws if any
        // single entry is null, while a null list as a whole is still allowed.
        val workoutsCalendar = VideoWorkout.FIELDS[1].let { workoutsCalendar ->
          readList<WorkoutsCalendar>(workoutsCalendar) { reader ->
            reader.readObject<WorkoutsCalendar> { reader ->
              WorkoutsCalendar.invoke(reader)
            }
          }?.map { it!! }
        }
        VideoWorkout(__typename, workoutsCalendar)
      }
    }
  }

  /**
   * One calendar entry. Only __typename and workoutDate are required; every other field may be
   * null, matching the optional flags in FIELDS.
   */
  class WorkoutsCalendar(
    val __typename: String,
    val workoutDate: DateWrapper,
    val status: TrainingDayStatus?,
    val program: Program?,
    val workout: Workout?,
    val exerciseCount: Int?,
    val workoutTime: Int?,
    val energyExpenditure: Int?
  ) {
    /**
     * The write order follows the FIELDS indices, so inserting a field means shifting every later
     * index both here and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] is built
      // with forCustomType. Reordering FIELDS would make this cast fail at runtime.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this.workoutDate)
      // The enum is written as its rawValue string, the same form in which invoke reads it back.
      writer.writeString(FIELDS[2], this.status?.rawValue)
      writer.writeObject(FIELDS[3], this.program?.marshaller())
      writer.writeObject(FIELDS[4], this.workout?.marshaller())
      writer.writeInt(FIELDS[5], this.exerciseCount)
      writer.writeInt(FIELDS[6], this.workoutTime)
      writer.writeInt(FIELDS[7], this.energyExpenditure)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is WorkoutsCalendar) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.workoutDate != other.workoutDate) {
        return false
      }
      if (this.status != other.status) {
        return false
      }
      if (this.program != other.program) {
        return false
      }
      if (this.workout != other.workout) {
        return false
      }
      if (this.exerciseCount != other.exerciseCount) {
        return false
      }
      if (this.workoutTime != other.workoutTime) {
        return false
      }
      if (this.energyExpenditure != other.energyExpenditure) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Uses the usual multiply-by-31 chain, with each nullable field contributing 0 when null, so
      // the result stays consistent with equals.
      return ((((((((this.__typename.hashCode()) * 31 + (this.workoutDate.hashCode()))
          * 31 + (this.status?.hashCode() ?: 0)) * 31 + (this.program?.hashCode() ?: 0)) * 31 +
          (this.workout?.hashCode() ?: 0)) * 31 + (this.exerciseCount?.hashCode() ?: 0)) * 31 +
          (this.workoutTime?.hashCode() ?: 0)) * 31 + (this.energyExpenditure?.hashCode() ?: 0))
    }

    override fun toString(): String {
      return "WorkoutsCalendar(__typename=${this.__typename}, workoutDate=${this.workoutDate}, status=${this.status}, program=${this.program}, workout=${this.workout}, exerciseCount=${this.exerciseCount}, workoutTime=${this.workoutTime}, energyExpenditure=${this.energyExpenditure})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("workoutDate", "workoutDate", null, false, CustomScalarType.DATE,
              null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("program", "program", null, true, null),
          ResponseField.forObject("workout", "workout", null, true, null),
          ResponseField.forInt("exerciseCount", "exerciseCount", null, true, null),
          ResponseField.forInt("workoutTime", "workoutTime", null, true, null),
          ResponseField.forInt("energyExpenditure", "energyExpenditure", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WorkoutsCalendar = reader.run {
        val __typename = readString(WorkoutsCalendar.FIELDS[0])!!
        // The DATE adapter turns the raw value into a DateWrapper; !! rejects an entry with no
        // date, since workoutDate is required.
        val workoutDate = readCustomType<DateWrapper>(WorkoutsCalendar.FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // Status arrives as a plain string, matching the forEnum field, and is converted with
        // TrainingDayStatus.safeValueOf. When the status is absent, the value stays null and the
        // conversion is skipped.
        val status = readString(WorkoutsCalendar.FIELDS[2])?.let { TrainingDayStatus.safeValueOf(it)
            }
        val program = WorkoutsCalendar.FIELDS[3].let { program ->
          readObject<Program>(program) { reader ->
            Program.invoke(reader)
          }
        }
        val workout = WorkoutsCalendar.FIELDS[4].let { workout ->
          readObject<Workout>(workout) { reader ->
            Workout.invoke(reader)
          }
        }
        // These three counts are optional, so a missing value is kept as null rather than
        // defaulting to 0.
        val exerciseCount = readInt(WorkoutsCalendar.FIELDS[5])
        val workoutTime = readInt(WorkoutsCalendar.FIELDS[6])
        val energyExpenditure = readInt(WorkoutsCalendar.FIELDS[7])
        WorkoutsCalendar(__typename, workoutDate, status, program, workout, exerciseCount,
            workoutTime, energyExpenditure)
      }
    }
  }

  /**
   * Has the same shape as Program; the two are kept as separate types because they come from
   * different fields of WorkoutsCalendar.
   */
  class Workout(
    val __typename: String,
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this.__typename)
      writer.writeInt(FIELDS[1], this.id)
      writer.writeString(FIELDS[2], this.name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Workout) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // As an example, if the typename hashes to 1, id is 5 and the name hashes to 2, the result
      // is (1*31 + 5)*31 + 2 = 1118.
      return ((((this.__typename.hashCode()) * 31 + (this.id.hashCode())) * 31 +
          (this.name.hashCode())))
    }

    override fun toString(): String {
      return "Workout(__typename=${this.__typename}, id=${this.id}, name=${this.name})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Workout = reader.run {
        val __typename = readString(Workout.FIELDS[0])!!
        // readInt yields a nullable Int, so !! enforces that id is required; a missing id throws
        // rather than becoming 0.
        val id = readInt(Workout.FIELDS[1])!!
        val name = readString(Workout.FIELDS[2])!!
        Workout(__typename, id, name)
      }
    }
  }

  /**
   * A program reference holding only its typename, id and name, with all three required.
   */
  class Program(
    val __typename: String,
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this.__typename)
      writer.writeInt(FIELDS[1], this.id)
      writer.writeString(FIELDS[2], this.name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Program) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return ((((this.__typename.hashCode()) * 31 + (this.id.hashCode())) * 31 +
          (this.name.hashCode())))
    }

    override fun toString(): String {
      return "Program(__typename=${this.__typename}, id=${this.id}, name=${this.name})"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Program = reader.run {
        val __typename = readString(Program.FIELDS[0])!!
        // As in Workout, the nullable results of readInt and readString are made non-null with !!,
        // so any missing field throws.
        val id = readInt(Program.FIELDS[1])!!
        val name = readString(Program.FIELDS[2])!!
        Program(__typename, id, name)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    private const val OPERATION_ID: String =
        "0642ad42766904c7127823c144e70fed470e3ed4e9dbc7182d6bd99b2bc5afea"

    /**
     * In a raw string, $ would start a template, so ${'$'} emits a literal dollar sign; trimMargin
     * removes the leading | markers, and minify compresses the text. Every selected field here
     * must have a matching FIELDS entry in the class that reads it.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CalendarEventsQuery(${'$'}dateFrom: Date!, ${'$'}dateTo: Date!) {
          |  me {
          |    __typename
          |    videoWorkout {
          |      __typename
          |      workoutsCalendar(dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo) {
          |        __typename
          |        workoutDate
          |        status
          |        program {
          |          __typename
          |          id
          |          name
          |        }
          |        workout {
          |          __typename
          |          id
          |          name
          |        }
          |        exerciseCount
          |        workoutTime
          |        energyExpenditure
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CalendarEventsQuery"
    }
  }
}
