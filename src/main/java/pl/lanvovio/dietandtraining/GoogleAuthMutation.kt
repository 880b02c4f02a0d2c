/*
 * Sends a GraphQL mutation that trades a token string for either an OAuth token or an error code,
 * and turns the JSON reply into typed Kotlin objects. The outer class gives the Apollo runtime the
 * operation id, minified document, name and variables; the runtime builds the request body from
 * them and parses the reply through responseFieldMapper. Parsing goes down the tree Data, Auth,
 * LoginViaGoogle and then the two fragment types, with each map reading its FIELDS entries in
 * order from the same reader. The marshaller methods walk the same tree to write it back out, so
 * each class's FIELDS array is shared by reading and writing, and its indices must match in both.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.type.CustomScalarType

data class GoogleAuthMutation(
    val token: String
) : Mutation<GoogleAuthMutation.Data, GoogleAuthMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "token" must match the $token variable declared in QUERY_DOCUMENT, or the server
        // gets no value for the required String!.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("token", this@GoogleAuthMutation.token)
            }
        }

        // LinkedHashMap keeps insertion order, so the map lists the single variable the same way
        // as the marshaller above.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                put("token", token)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * This is where response parsing starts; the reader is positioned at the top-level data
     * object, and Data.map reads the nested levels from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.map(responseReader)
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(): ByteString {
        // Both default overloads turn off automatic persisted queries and send the full document
        // text, using the default scalar adapters in this overload.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copying the bytes into an okio Buffer sends both ByteString overloads down the same
        // BufferedSource path, which ends in SimpleOperationResponseParser.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the reply with this operation's responseFieldMapper and wraps the
        // result, and any errors, in a Response. Custom scalars such as the OAuth token are
        // decoded with the given adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * auth is nullable because its ResponseField below is marked optional (true).
     */
    data class Data(
        val auth: Auth?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], auth?.marshaller())
            }
        }

        companion object {
            /**
             * Here the response key and the schema field name are both "auth", and the field has
             * no arguments or conditions.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("auth", "auth", null, true,
                    null))

            /**
             * Maps GraphQL [result data][ResponseReader] to [Data] model
             *
             * @param reader used to read data from raw GraphQL response
             * @return an instance of [Data] filled with data
             */
            fun map(reader: ResponseReader): Data {
                // When auth is null in the reply, Data is built with a null auth instead of
                // failing.
                val auth = reader.readObject<Auth>(FIELDS[0]) { reader ->
                    Auth.map(reader)
                }

                return Data(
                    auth = auth
                )
            }
        }
    }

    data class Auth(
        val __typename: String,
        val loginViaGoogle: LoginViaGoogle?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // A null loginViaGoogle gives a null marshaller, so the object is written as null.
                writer.writeObject(FIELDS[1], loginViaGoogle?.marshaller())
            }
        }

        companion object {
            /**
             * The loginViaGoogle argument map does not hold a literal. It points the server-side
             * argument token at the operation variable named token, which the Variables object
             * above supplies.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forObject("loginViaGoogle", "loginViaGoogle", mapOf<String, Any>("token" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "token")), true, null)
            )

            /**
             * Maps GraphQL [result data][ResponseReader] to [Auth] model
             *
             * @param reader used to read data from raw GraphQL response
             * @return an instance of [Auth] filled with data
             */
            fun map(reader: ResponseReader): Auth {
                // __typename is declared non-optional, so !! throws a NullPointerException if the
                // reply leaves it out.
                val __typename = reader.readString(FIELDS[0])!!
                val loginViaGoogle = reader.readObject<LoginViaGoogle>(FIELDS[1]) { reader ->
                    LoginViaGoogle.map(reader)
                }

                return Auth(
                    __typename = __typename,
                    loginViaGoogle = loginViaGoogle
                )
            }
        }
    }

    data class LoginViaGoogle(
        val __typename: String,
        val asOauthToken: AsOauthToken?,
        val asOauthException: AsOauthException?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Both fragments are passed, and a type that did not match the reply is null. Each
                // fragment writes its own __typename and fields into the same object.
                writer.writeFragment(asOauthToken?.marshaller())
                writer.writeFragment(asOauthException?.marshaller())
            }
        }

        companion object {
            /**
             * The two fragment entries share the key "__typename" and differ only in their type
             * condition. FIELDS[1] applies to OauthToken and FIELDS[2] to OauthException. For
             * example, a reply with __typename "OauthException" and code 401 should give
             * asOauthToken = null and asOauthException with code = 401.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OauthToken")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OauthException"))))
            )

            /**
             * Maps GraphQL [result data][ResponseReader] to [LoginViaGoogle] model
             *
             * @param reader used to read data from raw GraphQL response
             * @return an instance of [LoginViaGoogle] filled with data
             */
            fun map(reader: ResponseReader): LoginViaGoogle {
                val __typename = reader.readString(FIELDS[0])!!
                // The fragment is read from the same JSON object as __typename, not from a nested
                // key, which is why the map functions below read __typename again.
                val asOauthToken = reader.readFragment<AsOauthToken>(FIELDS[1]) { reader ->
                    AsOauthToken.map(reader)
                }

                val asOauthException = reader.readFragment<AsOauthException>(FIELDS[2]) { reader ->
                    AsOauthException.map(reader)
                }

                return LoginViaGoogle(
                    __typename = __typename,
                    asOauthToken = asOauthToken,
                    asOauthException = asOauthException
                )
            }
        }
    }

    data class AsOauthToken(
        val __typename: String,
        val token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField, which
                // forCustomType creates. The value is encoded with the adapter registered for
                // CustomScalarType.TOKEN.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, token)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forCustomType("token", "token", null, true, CustomScalarType.TOKEN,
                    null)
            )

            /**
             * Maps GraphQL [result data][ResponseReader] to [AsOauthToken] model
             *
             * @param reader used to read data from raw GraphQL response
             * @return an instance of [AsOauthToken] filled with data
             */
            fun map(reader: ResponseReader): AsOauthToken {
                val __typename = reader.readString(FIELDS[0])!!
                // The custom scalar is decoded through the ScalarTypeAdapters given to parse; the
                // field is optional, so a missing token stays null.
                val token = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
                return AsOauthToken(
                    __typename = __typename,
                    token = token
                )
            }
        }
    }

    data class AsOauthException(
        val __typename: String,
        val code: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The field is optional, so a null code is written as JSON null.
                writer.writeInt(FIELDS[1], code)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forInt("code", "code", null, true, null)
            )

            /**
             * Maps GraphQL [result data][ResponseReader] to [AsOauthException] model
             *
             * @param reader used to read data from raw GraphQL response
             * @return an instance of [AsOauthException] filled with data
             */
            fun map(reader: ResponseReader): AsOauthException {
                val __typename = reader.readString(FIELDS[0])!!
                // The OauthException fragment selects only code, so that is all this type reads
                // besides __typename.
                val code = reader.readInt(FIELDS[1])
                return AsOauthException(
                    __typename = __typename,
                    code = code
                )
            }
        }
    }

    companion object {
        /**
         * This fixed string is returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "67b3138d224656d6ccbcff3bac5363e9181599ad9dde6d2bf8e14a3da17a9969"

        /**
         * Minifying runs once, when the companion object is initialized. \$ escapes Kotlin string
         * templates so that the GraphQL variable $token stays literal. The document asks for
         * __typename at each level, which matches the first FIELDS entry that each nested map
         * reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation GoogleAuth(\$token: String!) {\n"
                + "  auth {\n"
                + "    __typename\n"
                + "    loginViaGoogle(token: \$token) {\n"
                + "      __typename\n"
                + "      ... on OauthToken {\n"
                + "        token\n"
                + "      }\n"
                + "      ... on OauthException {\n"
                + "        code\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}")

        /**
         * "GoogleAuth" matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GoogleAuth"
            }
        }
    }
}
