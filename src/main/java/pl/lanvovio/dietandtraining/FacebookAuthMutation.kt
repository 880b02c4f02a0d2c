/*
 * Runs a GraphQL mutation that sends a Facebook token and an optional authorization code to the
 * auth.loginViaFacebook field, then maps the reply into nested Kotlin data classes. The Apollo
 * client builds the request from variables() and composeRequestBody, and reads the reply through
 * parse and responseFieldMapper. Reading goes Data to Auth to LoginViaFacebook, which fills
 * whichever fragment class has a type condition matching the returned __typename. Each class keeps
 * its own $responseFields array, and its marshaller and invoke both index that array by position,
 * so the order of the entries and the index numbers must stay in step.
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
import pl.lanvovio.dietandtraining.type.PlatformType

/**
 * token always becomes the required $token variable. authorizationCode is left out of the
 * variables while it stays Input.absent(); a present Input holding null is sent as an explicit
 * null.
 */
data class FacebookAuthMutation(
  val token: String,
  val authorizationCode: Input<PlatformType?> = Input.absent()
) : Mutation<FacebookAuthMutation.Data, FacebookAuthMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both short overloads send the full query document without the persisted-query flag; this one
   * takes its scalar adapters from the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses only ScalarTypeAdapters.DEFAULT, so no caller-supplied adapter takes part in composing
   * the body.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads end up here, because the ByteString forms are first wrapped in
   * an okio Buffer. Parsing is handed to SimpleOperationResponseParser, which reads through this
   * operation's responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This is the root of the read chain: every response starts at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.`invoke`(it)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: token "abc" with an absent code gives {token=abc}. A present code holding null
    // gives {token=abc, authorizationCode=null}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["token"] = token
      if (authorizationCode.defined) {
        result["authorizationCode"] = authorizationCode.value
      }
      return result
    }

    // Writes the enum's rawValue, so a present null code is written as a null string. The keys
    // here must match the variableName entries in Auth's argument map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("token", this@FacebookAuthMutation.token)
      if (this@FacebookAuthMutation.authorizationCode.defined) {
        writer.writeString("authorizationCode", this@FacebookAuthMutation.authorizationCode.value?.rawValue)
      }
    }
  }

  data class Data(
    val auth: Auth?
  ) : Operation.Data {
    /**
     * Index 0 refers to the single "auth" entry below, and a null auth writes a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(`$responseFields`[0], auth?.marshaller())
    }

    companion object {
      /**
       * The true flag marks auth as nullable, so a null "auth" in the reply yields Data(auth =
       * null) and not an error.
       */
      private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forObject("auth", "auth", null, true, null)
      )

      /**
       * readObject runs the lambda only when the object is present in the reply.
       */
      fun `invoke`(reader: ResponseReader): Data = Data(
        auth = reader.readObject(`$responseFields`[0]) { reader ->
          Auth.`invoke`(reader)
        }
      )
    }
  }

  data class Auth(
    val __typename: String,
    val loginViaFacebook: LoginViaFacebook?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(`$responseFields`[0], __typename)
      writer.writeObject(`$responseFields`[1], loginViaFacebook?.marshaller())
    }

    companion object {
      /**
       * The argument map binds loginViaFacebook's arguments to the operation variables by name, so
       * renaming a variable means changing it here too.
       */
      private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forObject("loginViaFacebook", "loginViaFacebook",
          mapOf<String, Any>(
            "token"  to mapOf<String, Any>(
              "kind"  to "Variable",
              "variableName"  to "token"
            ),
            "authorizationCode"  to mapOf<String, Any>(
              "kind"  to "Variable",
              "variableName"  to "authorizationCode"
            )
          ), true, null)
      )

      fun `invoke`(reader: ResponseReader): Auth = Auth(
        __typename = reader.readString(`$responseFields`[0])!!,
        loginViaFacebook = reader.readObject(`$responseFields`[1]) { reader ->
          LoginViaFacebook.`invoke`(reader)
        }
      )
    }
  }

  data class LoginViaFacebook(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    /**
     * writeFragment gets null for whichever branch is empty, so only the matching fragment's
     * fields are written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(`$responseFields`[0], __typename)
      writer.writeFragment(asOauthToken?.marshaller())
      writer.writeFragment(asOauthException?.marshaller())
    }

    companion object {
      // The two fragment fields are only filled when __typename matches their type condition
      private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("OauthToken")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("OauthException"))))
      )

      /**
       * Example: a reply with __typename "OauthException" and code 401 gives asOauthToken = null
       * and asOauthException = AsOauthException("OauthException", 401).
       */
      fun `invoke`(reader: ResponseReader): LoginViaFacebook = LoginViaFacebook(
        __typename = reader.readString(`$responseFields`[0])!!,
        asOauthToken = reader.readFragment(`$responseFields`[1]) { reader ->
          AsOauthToken.`invoke`(reader)
        },
        asOauthException = reader.readFragment(`$responseFields`[2]) { reader ->
          AsOauthException.`invoke`(reader)
        }
      )
    }
  }

  data class AsOauthToken(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(`$responseFields`[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField. The value is written
      // through the TOKEN custom scalar and not as a plain string.
      writer.writeCustom(`$responseFields`[1] as ResponseField.CustomTypeField, token)
    }

    companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("token", "token", null, true, CustomScalarType.TOKEN,
          null)
      )

      /**
       * readCustomType converts the raw value through the adapter registered for
       * CustomScalarType.TOKEN, and the code expects that adapter to produce a String.
       */
      fun `invoke`(reader: ResponseReader): AsOauthToken = AsOauthToken(
        __typename = reader.readString(`$responseFields`[0])!!,
        token = reader.readCustomType<String>(`$responseFields`[1] as ResponseField.CustomTypeField)
      )
    }
  }

  data class AsOauthException(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(`$responseFields`[0], __typename)
      // code is nullable, so an exception that comes without a code is written back as null.
      writer.writeInt(`$responseFields`[1], code)
    }

    companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("code", "code", null, true, null)
      )

      /**
       * readInt returns null when the reply has no code, which matches the nullable flag in the
       * field definition.
       */
      fun `invoke`(reader: ResponseReader): AsOauthException = AsOauthException(
        __typename = reader.readString(`$responseFields`[0])!!,
        code = reader.readInt(`$responseFields`[1])
      )
    }
  }

  companion object {
    /**
     * This fixed identifier is what operationId() returns to the request composer.
     */
    const val OPERATION_ID: String = "3d577252fe90f7e0d5d70544e88dae5082d2aaedbb0626e3e6ef14d99fb9231c"

    /**
     * Minified once when the class loads. The ${"$"} escapes keep the literal $ of the GraphQL
     * variables inside the Kotlin raw string. The fields and fragments here must match the
     * $responseFields arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation FacebookAuth(${"$"}token: String!, ${"$"}authorizationCode: AuthorizationCodeEnum) {
        |  auth {
        |    __typename
        |    loginViaFacebook(token: ${"$"}token, authorizationCode: ${"$"}authorizationCode) {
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
     * Returned by name(), and it matches the operation name FacebookAuth in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FacebookAuth"
    }
  }
}
