/*
 * Describes the ProgramAssets GraphQL query for one program id: it supplies the query text,
 * operation id and name, composes request bodies and parses responses. Parsing runs from
 * SimpleOperationResponseParser through DataFieldMapper into Data.read, which goes down through
 * VideoWorkout and ProgramDetails to the Image, Audio and Video lists. Each response type keeps a
 * companion fields array, and its read and marshaller methods share that order, so index N names
 * the same field in both. The single variable, programId, reaches the request through
 * variableValues and ProgramIdInputWriter.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import pl.lanvovio.dietandtraining.type.MediaType

/**
 * Because programId is the only constructor parameter, two queries with the same id are equal and
 * hash alike; variableValues takes no part in equality.
 */
data class ProgramAssetsQuery(val programId: Int) : Query<ProgramAssetsQuery.Data, ProgramAssetsQuery.Data,
        Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  /**
   * Passes autoPersist false and withQueryDocument true, following the parameter order of the
   * three-argument overload below, so the full query text is sent with the default scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is already the wrapped result type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  override fun variables(): Operation.Variables = variableValues

  @Transient
  private val variableValues: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return ProgramIdInputWriter(this@ProgramAssetsQuery)
    }

    // Builds a new map on each call. The key must match the variableName in VideoWorkout.fields[1]
    // and the $programId in QUERY_DOCUMENT; for ProgramAssetsQuery(7) the result is {programId=7}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
        result["programId"] = programId
      return result
    }
  }

  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    /**
     * Writes videoWorkout as null when it is absent, because the field is declared optional.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeObject(fields[0], videoWorkout?.marshaller())
    }

    companion object {
      /**
       * A single nullable object field; index 0 is used by both read and marshaller.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
      )

      /**
       * Yields Data with a null videoWorkout when the response has none; otherwise
       * VideoWorkout.read parses the nested object.
       */
      fun read(reader: ResponseReader): Data {
        return Data(reader.readObject(fields[0]) { reader ->
          VideoWorkout.read(reader)
        })
      }
    }
  }

  data class VideoWorkout(
    val __typename: String,
    val programDetails: ProgramDetails?
  ) {
    /**
     * Write order follows fields: __typename at 0, programDetails at 1.
     */
    fun marshaller() = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], programDetails?.marshaller())
    }

    companion object {
      /**
       * The programDetails argument has kind Variable, so it takes its value from the query
       * variable programId and not from a fixed number.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("programDetails", "programDetails",
        mapOf(
          "programId" to mapOf(
            "kind" to "Variable",
            "variableName" to "programId"
          )
        ), true, null)
      )

      /**
       * __typename is required: if the reader returns null, !! throws NullPointerException. A
       * missing programDetails stays null.
       */
      fun read(reader: ResponseReader): VideoWorkout {
        return VideoWorkout(
        	reader.readString(fields[0])!!,
        	reader.readObject(fields[1]) { reader ->
        	  ProgramDetails.read(reader)
        	}
        )
      }
    }
  }

  data class ProgramDetails(
    val __typename: String,
    val images: List<Image?>?,
    val audio: List<Audio?>?,
    val video: List<Video?>?
  ) {
    /**
     * A null list writes no items. A null item inside a list is written as a null object through
     * value?.marshaller().
     */
    fun marshaller() = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeList(fields[1], images) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
      writer.writeList(fields[2], audio) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
      writer.writeList(fields[3], video) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * All three list fields request the same assets field. They are told apart by the response
       * names images, audio and video and by a type argument, matching the aliases in
       * QUERY_DOCUMENT, so a response key images fills fields[1].
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("images", "assets", mapOf(
          "type" to "image"
        ), true, null),
        ResponseField.forList("audio", "assets", mapOf(
          "type" to "audio"
        ), true, null),
        ResponseField.forList("video", "assets", mapOf(
          "type" to "video"
        ), true, null)
      )

      /**
       * Each list and each item may be null; non-null items are read by the matching Image, Audio
       * or Video reader.
       */
      fun read(reader: ResponseReader): ProgramDetails {
        return ProgramDetails(
        	reader.readString(fields[0])!!,
        	reader.readList(fields[1]) { reader ->
        	  reader.readObject { reader ->
        	    Image.read(reader)
        	  }
        	},
        	reader.readList(fields[2]) { reader ->
        	  reader.readObject { reader ->
        	    Audio.read(reader)
        	  }
        	},
        	reader.readList(fields[3]) { reader ->
        	  reader.readObject { reader ->
        	    Video.read(reader)
        	  }
        	}
        )
      }
    }
  }

  /**
   * Image, Audio and Video have the same shape and field layout. A change to an asset selection in
   * QUERY_DOCUMENT has to be mirrored in that class's fields, read and marshaller.
   */
  data class Image(
    val __typename: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeInt(fields[1], id)
      writer.writeString(fields[2], title)
      writer.writeString(fields[3], url)
      // The enum is written as its raw string, the same form that read turns back into a
      // MediaType.
      writer.writeString(fields[4], type.rawValue)
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      /**
       * Every field is required, so a null from the reader makes !! throw. The type string is
       * converted by MediaType.safeValueOf.
       */
      fun read(reader: ResponseReader): Image {
        return Image(
        	reader.readString(fields[0])!!,
        	reader.readInt(fields[1])!!,
        	reader.readString(fields[2])!!,
        	reader.readString(fields[3])!!,
        	reader.readString(fields[4])!!.let(MediaType.Companion::safeValueOf)
        )
      }
    }
  }

  data class Audio(
    val __typename: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeInt(fields[1], id)
      writer.writeString(fields[2], title)
      writer.writeString(fields[3], url)
      writer.writeString(fields[4], type.rawValue)
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      /**
       * Same rules as Image.read: a null throws through !!, and type goes through
       * MediaType.safeValueOf.
       */
      fun read(reader: ResponseReader): Audio {
        return Audio(
        	reader.readString(fields[0])!!,
        	reader.readInt(fields[1])!!,
        	reader.readString(fields[2])!!,
        	reader.readString(fields[3])!!,
        	reader.readString(fields[4])!!.let(MediaType.Companion::safeValueOf)
        )
      }
    }
  }

  data class Video(
    val __typename: String,
    val id: Int,
    val title: String,
    val url: String,
    val type: MediaType
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke lambda@ { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeInt(fields[1], id)
      writer.writeString(fields[2], title)
      writer.writeString(fields[3], url)
      writer.writeString(fields[4], type.rawValue)
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      /**
       * Matches Image.read and Audio.read field by field and index by index.
       */
      fun read(reader: ResponseReader): Video {
        return Video(
        	reader.readString(fields[0])!!,
        	reader.readInt(fields[1])!!,
        	reader.readString(fields[2])!!,
        	reader.readString(fields[3])!!,
        	reader.readString(fields[4])!!.let(MediaType.Companion::safeValueOf)
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "387edc1464666baaa4d70b00baeda1dc95a104f5457661eaa9b9b23af736c605"

    /**
     * A Kotlin raw string cannot escape characters, so ${'$'} yields a literal dollar sign.
     * trimMargin strips the | margins, and the text is minified once when the companion is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query ProgramAssets(${'$'}programId: Int!) {
        |  videoWorkout {
        |    __typename
        |    programDetails(programId: ${'$'}programId) {
        |      __typename
        |      images: assets(type: image) {
        |        __typename
        |        id
        |        title
        |        url
        |        type
        |      }
        |      audio: assets(type: audio) {
        |        __typename
        |        id
        |        title
        |        url
        |        type
        |      }
        |      video: assets(type: video) {
        |        __typename
        |        id
        |        title
        |        url
        |        type
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by name(); the value ProgramAssets matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProgramAssets"
    }
  }
}
