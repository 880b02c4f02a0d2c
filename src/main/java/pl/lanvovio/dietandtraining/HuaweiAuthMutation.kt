/*
 * Sends a GraphQL mutation that passes a token string to auth.loginViaHuawei and turns the JSON
 * reply into typed Kotlin objects. The outer class gives Apollo the operation id, the minified
 * document, the name and a variables object that holds the token. composeRequestBody and parse
 * hand the work to Apollo's request composer and response parser. During parsing, DataFieldMapper
 * starts a chain of companion map functions: Data, then Auth, then LoginViaHuawei, which fills
 * AsOauthToken or AsOauthException depending on __typename. Each nested class's fields array is
 * shared by its map and its marshaller, so the indexes used in both must stay aligned.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.type.CustomScalarType

/**
 * Equality and hashCode depend only on token, because variables is not a constructor property.
 */
data class HuaweiAuthMutation(
  val token: String
) : Mutation<HuaweiAuthMutation.Data, HuaweiAuthMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // The key must match the $token variable that QUERY_DOCUMENT declares as String!.
        writer.writeString("token", token)
      }
    }


    // Builds a new map on each call, so a caller can change the result without affecting this
    // mutation.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["token"] = token
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed type and the wrapped type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the body
   * carries the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, so both ByteString overloads end in the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Apollo builds the root Data through this mapper, which delegates to Data.map.
   */
  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  /**
   * auth is nullable because its field is declared optional (the true argument), so a null auth in
   * the reply yields Data(null).
   */
  data class Data(val auth: Auth?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
  		  writer.writeObject(fields[0], auth?.marshaller())
    })

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("auth", "auth", null, true, null)
      )

      fun map(reader: ResponseReader): Data {
        val auth = reader.readObject(fields[0]) { reader ->
          Auth.map(reader)
        }
        return Data(auth)
      }
    }
  }

  data class Auth(
    val __typename: String,
    val loginViaHuawei: LoginViaHuawei?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
  		  writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], loginViaHuawei?.marshaller())
    })

    companion object {
      // The argument map makes loginViaHuawei's token a reference to the $token variable, which
      // Apollo fills from variables(), not a literal value.
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("loginViaHuawei", "loginViaHuawei", mapOf("token" to mapOf(
          "kind" to "Variable",
          "variableName" to "token"
          )), true, null)
      )

      fun map(reader: ResponseReader): Auth {
        // The !! turns a missing __typename into a NullPointerException, in line with the field
        // being marked non-optional.
        val __typename = reader.readString(fields[0])!!
        val loginViaHuawei = reader.readObject(fields[1]) { reader ->
          LoginViaHuawei.map(reader)
        }
        return Auth(__typename, loginViaHuawei)
      }
    }
  }

  data class LoginViaHuawei(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
  		  writer.writeString(fields[0], __typename)
      // map fills at most one of these two for any reply, because their type conditions name
      // different types.
      writer.writeFragment(asOauthToken?.marshaller())
      writer.writeFragment(asOauthException?.marshaller())
    })

    companion object {
      // Entries 1 and 2 are fragment fields keyed on __typename, and each type condition lists one
      // type name. readFragment runs a lambda only when the reply's __typename matches that name.
      // For example, a reply with __typename OauthToken fills asOauthToken and leaves
      // asOauthException null.
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
            "OauthToken"
              ))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
            "OauthException"
              ))
          ))
      )

      fun map(reader: ResponseReader): LoginViaHuawei {
        val __typename = reader.readString(fields[0])!!
        val asOauthToken = reader.readFragment(fields[1]) { reader ->
          AsOauthToken.map(reader)
        }
        val asOauthException = reader.readFragment(fields[2]) { reader ->
          AsOauthException.map(reader)
        }
        return LoginViaHuawei(__typename, asOauthToken, asOauthException)
      }
    }
  }

  data class AsOauthToken(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
  		  writer.writeString(fields[0], __typename)
      // The cast holds because fields[1] is built with forCustomType, and writeCustom requires a
      // CustomTypeField.
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, token)
    })

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("token", "token", null, true,
          CustomScalarType.TOKEN, null)
      )

      fun map(reader: ResponseReader): AsOauthToken {
        val __typename = reader.readString(fields[0])!!
        // token is read through the adapter for CustomScalarType.TOKEN in the ScalarTypeAdapters
        // given to parse, and the result is expected to be a String.
        val token = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
        return AsOauthToken(__typename, token)
      }
    }
  }

  data class AsOauthException(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
  		  writer.writeString(fields[0], __typename)
      writer.writeInt(fields[1], code)
    })

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("code", "code", null, true, null)
      )

      fun map(reader: ResponseReader): AsOauthException {
        val __typename = reader.readString(fields[0])!!
        // code is a nullable Int, matching the optional flag on its field.
        val code = reader.readInt(fields[1])
        return AsOauthException(__typename, code)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and the request composer can send it when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String =
        "5a68abbe0cf670c08b6e7f3365d8779a3a5a5da70730afcb532bf9d9f4087969"

    /**
     * The document is minified once, when the companion object is initialised. The ${'$'} escapes
     * keep $token literal inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation HuaweiAuth(${'$'}token: String!) {
        |  auth {
        |    __typename
        |    loginViaHuawei(token: ${'$'}token) {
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
     * The name returned here matches the operation name HuaweiAuth declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HuaweiAuth"
    }
  }
}
