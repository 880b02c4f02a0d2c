package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SubmitFeedbackMutation(val rating: Int, val content: String) : Mutation<SubmitFeedbackMutation.Data, SubmitFeedbackMutation.Data, Operation.Variables> {
    /**
     * The variables object is rebuilt from rating and content, so it is excluded from Java
     * serialization.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@SubmitFeedbackMutation)

        // Keys here must equal the variable names declared in the query document; a mismatch sends
        // a value the server will not bind.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["rating"] = rating
            result["content"] = content
            return result
        }
    }

    /**
     * Writes both variables in the request body; rating and content are non-null, matching Int!
     * and String! in the query.
     */
    private class VariablesMarshaller(val mutation: SubmitFeedbackMutation): InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("rating", this@VariablesMarshaller.mutation.rating)
            writer.writeString("content", this@VariablesMarshaller.mutation.content)
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data and wrapped data are the same type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * autoPersistQueries and withQueryDocument decide whether the id, the full document, or both
     * go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so the same stream parser handles both input kinds.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Defaults to no persisted-query handling and always includes the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    data class SubmitFeedback(
            val `__typename`: String = "BasicMutationType"
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        }

        companion object {

            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(responseReader: ResponseReader): SubmitFeedback =
                    responseReader.run {
                        // The schema marks __typename non-null, so a missing value throws here
                        // instead of yielding a half-built object; the default in the constructor
                        // only applies when building one by hand.
                        SubmitFeedback(readString(RESPONSE_FIELDS[0])!!)
                    }
        }
    }

    data class Me(
            val `__typename`: String,
            val submitFeedback: SubmitFeedback?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeObject(RESPONSE_FIELDS[1], submitFeedback?.marshaller())
        }

        companion object {

            /**
             * Field order must match the indices used in read and marshaller: index 0 is
             * __typename, index 1 is submitFeedback.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("submitFeedback", "submitFeedback", mapOf(
                            "rating" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "rating"
                            ),
                            "content" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "content"
                            )
                    ), true, null)
            )

            fun read(responseReader: ResponseReader): Me =
                    responseReader.run {
                        // submitFeedback is nullable, so a null object in the response gives a Me
                        // with submitFeedback null rather than an error.
                        Me(readString(RESPONSE_FIELDS[0])!!, readObject(RESPONSE_FIELDS[1]) { reader -> SubmitFeedback.read(reader) })
                    }
        }
    }

    data class Data(
            val me: Me?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {

            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("me", "me", null, true, null)
            )

            fun read(responseReader: ResponseReader): Data =
                    responseReader.run {
                        // A null or absent me gives Data(me = null); callers must check it before
                        // treating the mutation as applied.
                        Data(readObject(RESPONSE_FIELDS[0]) { reader -> Me.read(reader) })
                    }
        }
    }

    class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
    }

    companion object {
        /**
         * Identifies the persisted query; it must stay in step with QUERY_DOCUMENT, so changing
         * the document text requires a new id.
         */
        const val OPERATION_ID = "14d74b9d939b0ed3f43d9524edcf2ae3c6ddf87a55b31a77d79bd20aed7c743b"

        /**
         * The document is minified once when the companion is first used, and every request reuses
         * the result.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SubmitFeedback(\$rating: Int!, \$content: String!) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    submitFeedback(rating: \$rating, content: \$content) {\n" +
                "      __typename\n" +
                "    }\n" +
                "  }\n" +
                "}")

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SubmitFeedback"
        }
    }
}
