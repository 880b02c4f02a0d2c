/*
 * Builds and decodes one GraphQL mutation for the Apollo client. The mutation sends an email
 * address to auth.remindPassword and gets back either a success code or validation errors. The
 * outer class holds the email variable and serialises it through its variables marshaller.
 * OperationRequestBodyComposer builds the request body, and SimpleOperationResponseParser parses
 * the reply, calling responseFieldMapper to build the root Data. The nested data classes mirror
 * the selection set: Data, then Auth, then RemindPassword, which branches into
 * AsBasicMutationSuccess or AsValidationException, and the latter holds Detail entries. Each
 * nested type keeps a RESPONSE_FIELDS array whose indexes are shared by its reader invoke and its
 * marshaller, so the array, the reader and the marshaller must change together.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One instance is one mutation call. The email constructor property is the only state, so two
 * instances with the same email are equal as data classes.
 */
data class AuthPasswordResetMutation(
    val email: String
) : Mutation<AuthPasswordResetMutation.Data, AuthPasswordResetMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the email under the key "email", which must match the $email variable declared in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("email", this@AuthPasswordResetMutation.email)
        }

        // Gives the same single variable as a map; it must stay in step with marshaller() above.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["email"] = this@AuthPasswordResetMutation.email
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the data unchanged, because the wrapped type and the data type are the same Data
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this with a reader positioned on the root object, and Data.invoke walks the
     * nested fields from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
     * full query text. The overload below also takes custom scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * All parse overloads end in SimpleOperationResponseParser. They use
     * ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this@AuthPasswordResetMutation, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in an okio Buffer, so the ByteString path reuses the BufferedSource parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Root of the response. auth is null when the server returns null for it.
     */
    data class Data(
        val auth: Auth?
    ) : Operation.Data {
        // A null auth passes a null marshaller, which writes the auth field as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it.writeObject(RESPONSE_FIELDS[0], auth?.marshaller()) }
    
        companion object {
            /**
             * The arguments are response name, field name, arguments, optional flag and
             * conditions. true marks auth as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "auth",
                    "auth",
                    null,
                    true,
                    null
                )
                )

            /**
             * readObject runs the lambda only for a non-null object. Otherwise auth becomes null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<Auth>(RESPONSE_FIELDS[0]) {
                Auth(it)
            })
        }
    }

    data class Auth(
        val __typename: String,
        val remindPassword: RemindPassword?
    ) {
        /**
         * The write order follows RESPONSE_FIELDS indexes 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], remindPassword?.marshaller())
        }
    
        companion object {
            /**
             * The arguments map states that remindPassword's email argument is bound to the
             * operation variable named email, not to a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "remindPassword",
                    "remindPassword",
                    mapOf(
                        "email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                            )
                        ),
                    true,
                    null
                )
                )

            /**
             * __typename is declared non-optional, so the !! throws if the reader returns null for
             * it.
             */
            operator fun invoke(reader: ResponseReader): Auth = Auth( __typename = reader.readString(RESPONSE_FIELDS[0])!!, remindPassword = reader.readObject<RemindPassword>(RESPONSE_FIELDS[1]) {
                    RemindPassword(it)
                }
                )
        }
    }

    /**
     * The result of the remind call. When __typename is BasicMutationSuccess only
     * asBasicMutationSuccess is filled, and when it is ValidationException only
     * asValidationException is filled. Any other type leaves both null.
     */
    data class RemindPassword(
        val __typename: String,
        val asBasicMutationSuccess: AsBasicMutationSuccess?,
        val asValidationException: AsValidationException?
    ) {
        /**
         * writeFragment writes each fragment's fields into this same object instead of nesting
         * them under a new key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeFragment(asBasicMutationSuccess?.marshaller())
            it.writeFragment(asValidationException?.marshaller())
        }
    
        companion object {
            // Inline fragments, selected by the response's __typename
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))
                        )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("ValidationException"))
                        )
                )
                )

            /**
             * Each readFragment uses its own type-condition entry, index 1 or 2. The lambda builds
             * the fragment class from the same object reader.
             */
            operator fun invoke(reader: ResponseReader): RemindPassword = RemindPassword( __typename = reader.readString(RESPONSE_FIELDS[0])!!, asBasicMutationSuccess = reader.readFragment<AsBasicMutationSuccess>(RESPONSE_FIELDS[1]) {
                    AsBasicMutationSuccess(it)
                } , asValidationException = reader.readFragment<AsValidationException>(RESPONSE_FIELDS[2]) {
                    AsValidationException(it)
                }
                )
        }
    }

    /**
     * Validation failure payload. Every field except __typename is nullable, and the lists may
     * also hold null items.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], code)
            // A null messages list makes items null, so the forEach is skipped.
            it.writeList(RESPONSE_FIELDS[2], messages) { items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                items?.forEach { item -> listItemWriter.writeString(item) }
            }
            // Each Detail writes itself through its own marshaller, and a null item writes a null
            // object.
            it.writeList(RESPONSE_FIELDS[3], details) { items: List<Detail?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "code",
                    "code",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "messages",
                    "messages",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "details",
                    "details",
                    null,
                    true,
                    null
                )
                )

            /**
             * code stays null when absent. Each messages item is read as a string, and each
             * details item goes through Detail.invoke.
             */
            operator fun invoke(reader: ResponseReader): AsValidationException = AsValidationException( __typename = reader.readString(RESPONSE_FIELDS[0])!!, code = reader.readInt(RESPONSE_FIELDS[1]), messages = reader.readList(RESPONSE_FIELDS[2]) {
                    it.readString()
                }, details = reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<Detail> { detailReader ->
                        Detail(detailReader)
                    }
                }
                )
        }
    }
    /**
     * One entry of a validation error. fieldName and messages are both optional.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], fieldName)
            // Same null-list handling as AsValidationException.messages.
            it.writeList(RESPONSE_FIELDS[2], messages) { items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                items?.forEach { item -> listItemWriter.writeString(item) }
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "fieldName",
                    "fieldName",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "messages",
                    "messages",
                    null,
                    true,
                    null
                )
                )

            /**
             * Only __typename is required. A missing fieldName or messages list becomes null
             * rather than failing.
             */
            operator fun invoke(reader: ResponseReader): Detail = Detail( __typename = reader.readString(RESPONSE_FIELDS[0])!!, fieldName = reader.readString(RESPONSE_FIELDS[1]), messages = reader.readList(RESPONSE_FIELDS[2]) {
                    it.readString()
                }
                )
        }
    }

    /**
     * Success payload. It holds only the optional code next to __typename.
     */
    data class AsBasicMutationSuccess(
        val __typename: String,
        val code: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], code)
        }
    
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "code",
                    "code",
                    null,
                    true,
                    null
                )
                )

            /**
             * Reads the two fields in the same index order that marshaller() writes them.
             */
            operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess = AsBasicMutationSuccess( __typename = reader.readString(RESPONSE_FIELDS[0])!!, code = reader.readInt(RESPONSE_FIELDS[1])
                )
        }
    }

    companion object {
        /**
         * Fixed identifier that operationId() returns for every instance.
         */
        const val OPERATION_ID: String = "9fec1f3dc03abceb66176e84e673aa115484b770f9b6586bb03f3b113c28f573"

        /**
         * In the raw string ${'$'} yields a literal $, trimMargin strips everything up to each
         * '|', and minify then compacts the whitespace. The fields selected here must match the
         * RESPONSE_FIELDS arrays of the nested classes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation AuthPasswordReset(${'$'}email: String!) {
            |  auth {
            |    __typename
            |    remindPassword(email: ${'$'}email) {
            |      __typename
            |      ... on BasicMutationSuccess {
            |        code
            |      }
            |      ... on ValidationException {
            |        code
            |        messages
            |        details {
            |          __typename
            |          fieldName
            |          messages
            |        }
            |      }
            |    }
            |  }
            |}""".trimMargin())
        
        /**
         * The returned name must match the name of the mutation in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AuthPasswordReset"
        }
    }

}
