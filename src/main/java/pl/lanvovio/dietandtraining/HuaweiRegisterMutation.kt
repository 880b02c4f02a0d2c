/*
 * Describes one GraphQL mutation that sends a token string to auth.registerViaHuawei and turns the
 * JSON reply into typed Kotlin objects. The instance supplies the query text, name, id and its
 * single token variable, and the composeRequestBody overloads pass it to Apollo's
 * OperationRequestBodyComposer to build the request. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper. The nested map functions then
 * read in order: Data, Auth, RegisterViaHuawei, then whichever inline fragment matches __typename.
 * Each marshaller writes the same fields back using the same companion fields arrays.
 */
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.type.CustomScalarType

/**
 * Only token is a constructor property, so equality, hashCode and copy depend on token alone; the
 * variables object declared in the body is left out of them.
 */
data class HuaweiRegisterMutation(
        val token: String
) : Mutation<HuaweiRegisterMutation.Data, HuaweiRegisterMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped type in the Mutation signature, so the value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            DataResponseFieldMapper()

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // The key must match the $token variable name in QUERY_DOCUMENT, and the same name is
            // used in marshal below.
            result["token"] = this@HuaweiRegisterMutation.token
            return result
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("token", this@HuaweiRegisterMutation.token)
            }
        }
    }

    data class Data(
            val auth: Auth?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null auth passes a null marshaller, so auth is written as null, which
                // fields[0] allows.
                writer.writeObject(Data.fields[0], auth?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument, true, marks auth as optional, so a null or absent auth maps to
             * null rather than failing.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("auth", "auth", null, true, null)
            )

            fun map(reader: ResponseReader): Data {
                // The lambda receives a reader scoped to the auth object and builds Auth from it.
                return Data(reader.readObject(Data.fields[0]) { reader ->
                    Auth.map(reader)
                })
            }
        }
    }

    data class Auth(
            val __typename: String,
            val registerViaHuawei: RegisterViaHuawei?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Auth.fields[0], this@Auth.__typename)
                    writer.writeObject(Auth.fields[1], this@Auth.registerViaHuawei?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The arguments map binds the registerViaHuawei argument token to the operation
             * variable token, so the field's argument is resolved from the variables at run time.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("registerViaHuawei", "registerViaHuawei", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), true, null)
            )

            fun map(reader: ResponseReader): Auth {
                return Auth(
                        __typename = reader.readString(Auth.fields[0])!!,
                        registerViaHuawei = reader.readObject(Auth.fields[1]) { reader ->
                            RegisterViaHuawei.map(reader)
                        }
                )
            }
        }
    }

    data class RegisterViaHuawei(
            val __typename: String,
            val asOauthToken: AsOauthToken?,
            val asOauthException: AsOauthException?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RegisterViaHuawei.fields[0], this@RegisterViaHuawei.__typename)
                    // Each fragment is written through its own marshaller, with null passed when
                    // the object does not hold that fragment.
                    writer.writeFragment(this@RegisterViaHuawei.asOauthToken?.marshaller())
                    writer.writeFragment(this@RegisterViaHuawei.asOauthException?.marshaller())
                }
            }
        }

        companion object {
            // The inline fragments are selected by the value of __typename.
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("OauthToken"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("OauthException"))
                    ))
            )

            /**
             * Example: a reply with __typename "OauthException" and code 401 yields
             * asOauthException = AsOauthException("OauthException", 401) and asOauthToken = null,
             * because each readFragment maps only the fragment whose type condition matches; a
             * type matching neither leaves both null.
             */
            fun map(reader: ResponseReader): RegisterViaHuawei {
                return RegisterViaHuawei(
                        __typename = reader.readString(RegisterViaHuawei.fields[0])!!,
                        asOauthToken = reader.readFragment(RegisterViaHuawei.fields[1]) { reader ->
                            AsOauthToken.map(reader)
                        },
                        asOauthException = reader.readFragment(RegisterViaHuawei.fields[2]) { reader ->
                            AsOauthException.map(reader)
                        }
                )
            }
        }
    }

    data class AsOauthToken(
            val __typename: String,
            val token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(AsOauthToken.fields[0], this@AsOauthToken.__typename)
                    // The cast is needed because the array holds plain ResponseField; writing goes
                    // through the adapter registered for CustomScalarType.TOKEN.
                    writer.writeCustom(AsOauthToken.fields[1] as ResponseField.CustomTypeField, this@AsOauthToken.token)
                }
            }
        }

        companion object {
            /**
             * token is a custom scalar, so it is read and written through the ScalarTypeAdapters
             * given to parse or composeRequestBody; it is optional, so an absent token maps to
             * null.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("token", "token", null, true, CustomScalarType.TOKEN, null)
            )

            fun map(reader: ResponseReader): AsOauthToken {
                return AsOauthToken(
                        __typename = reader.readString(AsOauthToken.fields[0])!!,
                        token = reader.readCustomType<String>(AsOauthToken.fields[1] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    data class AsOauthException(
            val __typename: String,
            val code: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(AsOauthException.fields[0], this@AsOauthException.__typename)
                    // code is a nullable Int, so a null code is written as null, matching the
                    // optional flag in fields[1].
                    writer.writeInt(AsOauthException.fields[1], this@AsOauthException.code)
                }
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("code", "code", null, true, null)
            )

            fun map(reader: ResponseReader): AsOauthException {
                return AsOauthException(
                        __typename = reader.readString(AsOauthException.fields[0])!!,
                        code = reader.readInt(AsOauthException.fields[1])
                )
            }
        }
    }

    /**
     * The response parser obtains this mapper through responseFieldMapper and builds Data from the
     * top-level data object with it.
     */
    class DataResponseFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }

    override fun composeRequestBody(): ByteString {
        // Default request: persisted-query mode off, full query document included, default scalar
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true,
                ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true,
                scalarTypeAdapters)
    }

    /**
     * Lets callers choose both flags; the two overloads above fix them at false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Every parse overload funnels into the BufferedSource overload with adapters, so the
        // parsing logic lives in one place.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a new okio Buffer, which is a BufferedSource, so the stream
        // overload can be reused.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }
    companion object {
        /**
         * A constant returned by operationId; it is not derived from QUERY_DOCUMENT at run time,
         * so editing the document does not change it.
         */
        const val OPERATION_ID = "7b5577d50505e3ebb83c3af438a5ff1d03c0772c622e3e76478cbe46a935346e"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation HuaweiRegister(\$token: String\u0021) {\n" +
                        "  auth {\n" +
                        "    __typename\n" +
                        "    registerViaHuawei(token: \$token) {\n" +
                        "      __typename\n" +
                        "      ... on OauthToken {\n" +
                        "        token\n" +
                        "      }\n" +
                        "      ... on OauthException {\n" +
                        "        code\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the name written after "mutation" in QUERY_DOCUMENT.
            override fun name(): String = "HuaweiRegister"
        }
    }
}
