/*
 * Defines a GraphQL mutation that sends a Google sign-in token and reads back either an OAuth
 * token or an error code, using the Apollo Android runtime. GoogleRegisterMutation holds the token
 * variable and exposes the minified document, operation id and name. It hands request-body
 * building and response parsing to Apollo helpers. Parsing runs top-down: the mapper builds Data,
 * Data reads auth, auth reads registerViaGoogle, and that reads the inline fragment whose type
 * condition matches __typename. Each nested type also has a marshaller that writes its fields back
 * by index into its FIELDS array, so readers, writers and those arrays must stay aligned.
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
import pl.lanvovio.dietandtraining.type.CustomScalarType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Equality, hashCode and copy depend only on token, because variables is declared in the class
 * body rather than in the constructor.
 */
data class GoogleRegisterMutation(val token: String) :
    Mutation<GoogleRegisterMutation.Data, GoogleRegisterMutation.Data, Operation.Variables> {
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * A new anonymous mapper is returned on each call; it only delegates to Data's companion, which
   * reads from the response root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return GoogleRegisterMutation.Data.Companion.invoke(responseReader)
      }
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used both as the raw and the wrapped type parameter, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer so the BufferedSource overload does the
   * parsing; the two overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four end
   * in SimpleOperationResponseParser.parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags instead of the fixed false and true used by the other two
   * overloads.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(val auth: Auth?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // When auth is null, null is passed in place of a marshaller, so the field is written as
          // null.
          writer.writeObject(FIELDS[0], auth?.marshaller())
        }
      }
    }

    companion object Companion {
      /**
       * The arguments are response name, field name, field arguments (none here), optional flag
       * (true, matching the nullable auth) and conditions.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("auth", "auth", null, true, null))

      operator fun invoke(reader: ResponseReader): GoogleRegisterMutation.Data = reader.run {
        // The lambda builds Auth from the nested reader that readObject supplies for the auth
        // object.
        val auth = readObject(FIELDS[0]) { reader -> GoogleRegisterMutation.Auth.Companion.invoke(reader) }
        Data(auth)
      }
    }
  }

  data class Auth(val __typename: String, val registerViaGoogle: RegisterViaGoogle?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeObject(FIELDS[1], registerViaGoogle?.marshaller())
        }
      }
    }

    companion object Companion {
      // registerViaGoogle takes its token argument from the operation's "token" variable
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("registerViaGoogle", "registerViaGoogle",
          mapOf<String, Any>("token" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "token")), true, null))

      operator fun invoke(reader: ResponseReader): GoogleRegisterMutation.Auth = reader.run {
        // __typename is declared non-optional, so !! throws a NullPointerException if the response
        // lacks it.
        val __typename = readString(FIELDS[0])!!
        val registerViaGoogle = readObject(FIELDS[1]) { reader ->
          GoogleRegisterMutation.RegisterViaGoogle.Companion.invoke(reader) }
        Auth(__typename, registerViaGoogle)
      }
    }
  }

  data class RegisterViaGoogle(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // Both fragment marshallers are passed to the writer; the one for the type that did not
          // match is null.
          writer.writeFragment(asOauthToken?.marshaller())
          writer.writeFragment(asOauthException?.marshaller())
        }
      }
    }

    companion object Companion {
      // The result is either an OauthToken or an OauthException, read as inline fragments
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("OauthToken")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("OauthException")))))

      /**
       * Both fragments are read against the same __typename field and differ only in their type
       * condition. For example, with __typename "OauthException", asOauthException is built and
       * asOauthToken is expected to stay null.
       */
      operator fun invoke(reader: ResponseReader): GoogleRegisterMutation.RegisterViaGoogle = reader.run {
        val __typename = readString(FIELDS[0])!!
        val asOauthToken = readFragment(FIELDS[1]) { reader ->
          GoogleRegisterMutation.AsOauthToken.Companion.invoke(reader) }
        val asOauthException = readFragment(FIELDS[2]) { reader ->
          GoogleRegisterMutation.AsOauthException.Companion.invoke(reader) }

        RegisterViaGoogle(__typename, asOauthToken, asOauthException)
      }
    }
  }

  data class AsOauthToken(val __typename: String, val token: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // The cast is needed because FIELDS is typed as plain ResponseField; writeCustom
          // converts token through whatever adapter is registered for CustomScalarType.TOKEN.
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, token)
        }
      }
    }

    companion object Companion {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forCustomType("token", "token", null, true,
          CustomScalarType.TOKEN, null))

      operator fun invoke(reader: ResponseReader): GoogleRegisterMutation.AsOauthToken = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The value is read through the scalar adapter for TOKEN; the field is optional, so token
        // may be null.
        val token = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        AsOauthToken(__typename, token)
      }
    }
  }

  data class AsOauthException(val __typename: String, val code: Int?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // code is nullable, and null is passed straight to the writer.
          writer.writeInt(FIELDS[1], code)
        }
      }
    }

    companion object Companion {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("code", "code", null, true, null))

      operator fun invoke(reader: ResponseReader): GoogleRegisterMutation.AsOauthException = reader.run {
        val __typename = readString(FIELDS[0])!!
        val code = readInt(FIELDS[1])
        AsOauthException(__typename, code)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer to identify this operation.
     */
    const val OPERATION_ID: String =
        "b2752bd6727afdce9657eea797afea49fe1a012ae88a4e392f799790305498d5"

    /**
     * Built once when the companion is initialized. The ${'$'} form yields a literal dollar sign,
     * so $token stays a GraphQL variable instead of a Kotlin template. trimMargin removes the
     * leading bars before minify compacts the text.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation GoogleRegister(${'$'}token: String!) {
        |  auth {
        |    __typename
        |    registerViaGoogle(token: ${'$'}token) {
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
        """.trimMargin())

    /**
     * The name matches the one declared in the mutation document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GoogleRegister"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The key "token" must match the $token variable named in QUERY_DOCUMENT.
          writer.writeString("token", this@GoogleRegisterMutation.token)
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      // A fresh mutable map is built on each call, so changes a caller makes to it never reach the
      // mutation.
      val result = mutableMapOf<String, Any?>()
      result["token"] = token
      return result
    }
  }
}
