/*
 * Builds and parses the FacebookRegister GraphQL mutation for the Apollo client. The outer class
 * supplies the query text and the variables, and composes the request body; the nested data
 * classes mirror the response shape auth, then registerViaFacebook, then one of two
 * type-conditioned fragments. On the way out, composeRequestBody serializes the variables through
 * the Operation.Variables marshaller. On the way back, all four parse overloads end in
 * SimpleOperationResponseParser, which uses responseFieldMapper so that Data.read, Auth.read and
 * RegisterViaFacebook.read run top-down. Each nested class keeps a private fields array whose
 * indexes its read and marshaller share, so both must keep the same order.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.PlatformType
import java.io.IOException

/**
 * token is always sent, while authorizationCode defaults to Input.absent(), which leaves the
 * variable out of the request instead of sending null.
 */
data class FacebookRegisterMutation(
    val token: String,
    val authorizationCode: Input<PlatformType> = Input.absent()
) : Mutation<FacebookRegisterMutation.Data, FacebookRegisterMutation.Data, Operation.Variables> {

    /**
     * Repeats the literal held in OPERATION_ID; the method and the constant are separate copies,
     * so editing one alone makes them differ.
     */
    override fun operationId(): String =
        "b2567bcfa71525368c736540c95ee5a21ce204b9c53637e4446380148818b448"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The raw and wrapped data types are the same here, so parsed data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller apply the same rule: an absent authorizationCode is skipped, but
        // a defined one is included even when its value is null. For example,
        // Input.fromNullable(null) yields token plus authorizationCode mapped to null, while
        // Input.absent() yields only token.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("token", token)
            if (authorizationCode.defined) {
                put("authorizationCode", authorizationCode.value)
            }
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("token", token)
                if (authorizationCode.defined) {
                    // The enum is sent as its rawValue string, so a defined null Input writes a
                    // null string for this variable.
                    writer.writeString("authorizationCode", authorizationCode.value?.rawValue)
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parser calls this once it reaches the top-level data object, and Data.read then descends
     * into the nested readers.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data =
                Data.read(responseReader)
        }

    /**
     * Sends the full query document without automatic persisted queries and uses the default
     * scalar adapters; the overloads below let callers change these settings.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The parse overloads chain together: a ByteString is first written into an okio Buffer, and a
     * missing adapters argument falls back to ScalarTypeAdapters.DEFAULT, before
     * SimpleOperationResponseParser does the reading.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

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
     * auth is nullable because field 0 is declared optional through the true argument, so a
     * response whose auth value is null reads as Data(null).
     */
    data class Data(val auth: Auth?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(
                    fields[0],
                    auth?.marshaller()
                )
            }
        }

        companion object {
            /**
             * Index 0 is used by both read and marshaller, so any added field must keep this
             * position and order.
             */
            private val fields = arrayOf(
                ResponseField.forObject("auth", "auth", null, true, null)
            )

            fun read(reader: ResponseReader): Data = Data(
                auth = reader.readObject(fields[0]) { objectReader ->
                    Auth.read(objectReader)
                }
            )
        }
    }

    data class Auth(
        val __typename: String,
        val registerViaFacebook: RegisterViaFacebook?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    fields[0],
                    __typename
                )
                writer.writeObject(
                    fields[1],
                    registerViaFacebook?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map records that registerViaFacebook takes its arguments from the
             * variables named token and authorizationCode, matching the names in QUERY_DOCUMENT
             * and in valueMap.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "registerViaFacebook",
                    "registerViaFacebook",
                    mutableMapOf<String, Any?>(
                        "token" to mutableMapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "token"
                        ),
                        "authorizationCode" to mutableMapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "authorizationCode"
                        )
                    ),
                    true,
                    null
                )
            )

            fun read(reader: ResponseReader): Auth = Auth(
                __typename = reader.readString(fields[0])!!,
                registerViaFacebook = reader.readObject(fields[1]) { objectReader ->
                    RegisterViaFacebook.read(objectReader)
                }
            )
        }
    }

    data class RegisterViaFacebook(
        val __typename: String,
        val asOauthToken: AsOauthToken?,
        val asOauthException: AsOauthException?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    fields[0],
                    __typename
                )
                // Fragments add their fields to this same object instead of nesting, so each
                // branch's marshaller writes directly next to __typename.
                writer.writeFragment(asOauthToken?.marshaller())
                writer.writeFragment(asOauthException?.marshaller())
            }
        }

        companion object {
            /**
             * Each fragment field carries a type condition on __typename. For an OauthToken only
             * the first fragment matches, so asOauthException stays null, and the reverse holds
             * for OauthException; any other typename leaves both fragments null.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("OauthToken")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("OauthException")
                        )
                    )
                )
            )

            fun read(reader: ResponseReader): RegisterViaFacebook = RegisterViaFacebook(
                __typename = reader.readString(fields[0])!!,
                asOauthToken = reader.readFragment(fields[1]) { fragmentReader ->
                    AsOauthToken.read(fragmentReader)
                },
                asOauthException = reader.readFragment(fields[2]) { fragmentReader ->
                    AsOauthException.read(fragmentReader)
                }
            )
        }
    }

    data class AsOauthToken(
        val __typename: String,
        val token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    fields[0],
                    __typename
                )
                // The cast is needed because arrayOf infers the common type ResponseField.
                // writeCustom converts token through the adapter registered for
                // CustomScalarType.TOKEN.
                writer.writeCustom(
                    fields[1] as ResponseField.CustomTypeField,
                    token
                )
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "token",
                    "token",
                    null,
                    true,
                    CustomScalarType.TOKEN,
                    null
                )
            )

            /**
             * Reading goes through the same TOKEN adapter, and because the field is declared
             * optional, token may come back null.
             */
            fun read(reader: ResponseReader): AsOauthToken = AsOauthToken(
                __typename = reader.readString(fields[0])!!,
                token = reader.readCustomType(fields[1] as ResponseField.CustomTypeField)
            )
        }
    }

    data class AsOauthException(
        val __typename: String,
        val code: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    fields[0],
                    __typename
                )
                writer.writeInt(
                    fields[1],
                    code
                )
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null)
            )

            /**
             * code is declared optional, so a response without a code value reads as null instead
             * of failing.
             */
            fun read(reader: ResponseReader): AsOauthException = AsOauthException(
                __typename = reader.readString(fields[0])!!,
                code = reader.readInt(fields[1])
            )
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "b2567bcfa71525368c736540c95ee5a21ce204b9c53637e4446380148818b448"

        /**
         * The query text is minified once, when the companion initializes. Each dollar sign is
         * written as a template expression so that Kotlin does not treat names such as token as
         * string interpolation, and trimMargin strips the leading bar characters before minifying.
         * Variable and field names here must match valueMap, the marshaller and the fields arrays.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation FacebookRegister(${'$'}token: String!, ${'$'}authorizationCode: AuthorizationCodeEnum) {
            |  auth {
            |    __typename
            |    registerViaFacebook(token: ${'$'}token, authorizationCode: ${'$'}authorizationCode) {
            |      __typename
            |      ... on OauthToken {
            |        token
            |      }
            |      ... on OauthException {
            |        code
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Supplies the same FacebookRegister name that the mutation declares in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FacebookRegister"
        }
    }
}
