/*
 * Describes one GraphQL mutation in the Apollo Android operation API. It stores the onboarding
 * settings as optional Input values and exposes them as request variables. It composes request
 * bodies through OperationRequestBodyComposer and parses responses with
 * SimpleOperationResponseParser. The parser walks Data, then Me, then SaveOnboardingSettings, with
 * each level reading its own RESPONSE_FIELDS. Only inputs marked defined reach the variables map
 * or the request writer, and the parsed response carries nothing beyond type names.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.ActivityLevel
import pl.lanvovio.dietandtraining.type.DietGoal
import pl.lanvovio.dietandtraining.type.Gender2
import pl.lanvovio.dietandtraining.type.UserMeasurementHeightInputType
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightInputType

/**
 * Every constructor parameter defaults to Input.absent(). Building the mutation with only some
 * arguments therefore sends only those, and the server never sees the rest as explicit nulls.
 */
data class SaveOnboardingSettingsMutation(
    val sex: Input<Gender2> = Input.absent(),
    val height: Input<UserMeasurementHeightInputType> = Input.absent(),
    val weight: Input<UserMeasurementWeightInputType> = Input.absent(),
    val goalWeight: Input<UserMeasurementWeightInputType> = Input.absent(),
    val dietMode: Input<DietGoal> = Input.absent(),
    val activityLevel: Input<ActivityLevel> = Input.absent(),
    val exclusions: Input<Int> = Input.absent(),
    val dietType: Input<Int> = Input.absent(),
    val birthDate: Input<DateWrapper> = Input.absent()
) : com.apollographql.apollo.api.Mutation<SaveOnboardingSettingsMutation.Data, SaveOnboardingSettingsMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Returns the minified document built once in the companion object, so each call returns the
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The fixed flags send the full query text and leave automatic persisted queries off; only the
   * scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters):
      okio.ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = OperationRequestBodyComposer.compose(this, false, true,
      com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose between sending the document text, the persisted-query form, or both,
   * instead of the fixed flags used by the other two overloads.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The parser builds the typed result through responseFieldMapper() and the nested invoke readers
   * below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that all parsing goes through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  /**
   * Each parse starts here, handing the root reader to Data's companion invoke.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>
      = com.apollographql.apollo.api.internal.ResponseFieldMapper { responseReader ->
  pl.lanvovio.dietandtraining.SaveOnboardingSettingsMutation.Data(responseReader) }

  /**
   * Returned as this operation's identifier when it is sent by id rather than by document text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object :
      com.apollographql.apollo.api.Operation.Variables() {
    // Builds a fresh map on every call, with a key only for each defined input. For example, a
    // mutation built with only sex and exclusions defined yields just those two keys, in
    // declaration order, since mutableMapOf keeps insertion order. These keys must match the
    // variable names referenced in Me's argument map.
    override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          if (sex.defined) {
            result["sex"] = sex.value
          }
          if (height.defined) {
            result["height"] = height.value
          }
          if (weight.defined) {
            result["weight"] = weight.value
          }
          if (goalWeight.defined) {
            result["goalWeight"] = goalWeight.value
          }
          if (dietMode.defined) {
            result["dietMode"] = dietMode.value
          }
          if (activityLevel.defined) {
            result["activityLevel"] = activityLevel.value
          }
          if (exclusions.defined) {
            result["exclusions"] = exclusions.value
          }
          if (dietType.defined) {
            result["dietType"] = dietType.value
          }
          if (birthDate.defined) {
            result["birthDate"] = birthDate.value
          }
          return result
        }

    // Writes each defined input in the wire form its GraphQL type expects. Enums are written as
    // their rawValue strings, input objects through their own marshallers, and integers as plain
    // ints.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller =
          com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
          if (this@SaveOnboardingSettingsMutation.sex.defined) {
            // The safe call means an Input that is defined with a null value is still written, as
            // a null string, instead of being skipped.
            writer.writeString("sex", this@SaveOnboardingSettingsMutation.sex.value?.rawValue)
          }
          if (this@SaveOnboardingSettingsMutation.height.defined) {
            // Height, weight and goalWeight delegate to their input type's marshaller, so nested
            // field naming is set there.
            writer.writeObject("height", this@SaveOnboardingSettingsMutation.height.value?.marshaller())
          }
          if (this@SaveOnboardingSettingsMutation.weight.defined) {
            writer.writeObject("weight", this@SaveOnboardingSettingsMutation.weight.value?.marshaller())
          }
          if (this@SaveOnboardingSettingsMutation.goalWeight.defined) {
            writer.writeObject("goalWeight", this@SaveOnboardingSettingsMutation.goalWeight.value?.marshaller())
          }
          if (this@SaveOnboardingSettingsMutation.dietMode.defined) {
            writer.writeString("dietMode", this@SaveOnboardingSettingsMutation.dietMode.value?.rawValue)
          }
          if (this@SaveOnboardingSettingsMutation.activityLevel.defined) {
            writer.writeString("activityLevel", this@SaveOnboardingSettingsMutation.activityLevel.value?.rawValue)
          }
          if (this@SaveOnboardingSettingsMutation.exclusions.defined) {
            writer.writeInt("exclusions", this@SaveOnboardingSettingsMutation.exclusions.value)
          }
          if (this@SaveOnboardingSettingsMutation.dietType.defined) {
            writer.writeInt("dietType", this@SaveOnboardingSettingsMutation.dietType.value)
          }
          if (this@SaveOnboardingSettingsMutation.birthDate.defined) {
            // The date goes through the adapter bound to CustomScalarType.DATE in the
            // ScalarTypeAdapters being used, so that adapter must accept a DateWrapper.
            writer.writeCustom("birthDate", pl.lanvovio.dietandtraining.type.CustomScalarType.DATE, this@SaveOnboardingSettingsMutation.birthDate.value)
          }
        }
  }

  /**
   * Root of the parsed response. me is nullable, matching the optional flag in its response field.
   */
  data class Data(
    val me: Me?
  ) : com.apollographql.apollo.api.Operation.Data {
    /**
     * Writes the fields back out with the same RESPONSE_FIELDS used for reading, so reading and
     * writing stay symmetric.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * Declares "me" as an optional object field with no arguments and no conditions.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forObject("me", "me", null, true, null)
        )

      /**
       * A missing or null "me" gives Data(me = null); otherwise the nested reader is passed to
       * Me.invoke.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data =
          reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          pl.lanvovio.dietandtraining.SaveOnboardingSettingsMutation.Me.invoke(reader)
        }
        Data(me = me)
      }
    }
  }

  /**
   * Holds the "me" object's type name and the result of the nested mutation field, which may be
   * null.
   */
  data class Me(
    val __typename: String,
    val saveOnboardingSettings: SaveOnboardingSettings?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], saveOnboardingSettings?.marshaller())
    }

    companion object {
      /**
       * The argument map gives each of the nine arguments as a Variable reference by name, not as
       * a literal value. The library resolves them against valueMap(), so renaming a key in one
       * place requires renaming it in the other.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false,
            null),
          com.apollographql.apollo.api.ResponseField.forObject("saveOnboardingSettings",
            "saveOnboardingSettings", mapOf<String, Any>(
            "sex" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "sex"
              ),
            "height" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "height"
              ),
            "weight" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "weight"
              ),
            "goalWeight" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "goalWeight"
              ),
            "dietMode" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "dietMode"
              ),
            "activityLevel" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "activityLevel"
              ),
            "exclusions" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "exclusions"
              ),
            "dietType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "dietType"
              ),
            "birthDate" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "birthDate"
              )
            ), true, null)
        )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Me =
          reader.run {
        // __typename is declared non-optional, so a null read here fails with a
        // NullPointerException instead of yielding a partial Me.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // saveOnboardingSettings may be absent or null in the response; readObject then returns
        // null without calling the lambda.
        val saveOnboardingSettings = readObject<SaveOnboardingSettings>(RESPONSE_FIELDS[1]) {
            reader ->
          pl.lanvovio.dietandtraining.SaveOnboardingSettingsMutation.SaveOnboardingSettings(reader)
        }
        Me(__typename = __typename, saveOnboardingSettings = saveOnboardingSettings)
      }
    }
  }

  /**
   * The default type name applies only when this class is constructed directly. Parsing always
   * passes the value read from the response.
   */
  data class SaveOnboardingSettings(
    val __typename: String = "BasicMutationType"
  ) {
    /**
     * Only the type name is written, since that is the only field this mutation selects on the
     * result.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false,
            null)
        )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
          SaveOnboardingSettings = reader.run {
        // Same rule as in Me: a missing __typename throws instead of falling back to the default.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        SaveOnboardingSettings(__typename = __typename)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier paired with QUERY_DOCUMENT; it does not change when the variables do.
     */
    const val OPERATION_ID: String =
        "50c147e722fa251850dc45c1055b64dbc40934fbaa4bbfb02ec3e69efa3c4c15"

    /**
     * trimMargin removes the leading pipes and ${'$'} inserts a literal dollar sign into the raw
     * string before minify compacts the whitespace. The GraphQL types here differ from the Kotlin
     * names (SexType for Gender2, DietModeType for DietGoal, DietActivityLevelType for
     * ActivityLevel), so the rawValue strings must be values the server accepts for those types.
     */
    val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
          """
          |mutation SaveOnboardingSettings(${'$'}sex: SexType, ${'$'}height: UserMeasurementHeightInputType, ${'$'}weight: UserMeasurementWeightInputType, ${'$'}goalWeight: UserMeasurementWeightInputType, ${'$'}dietMode: DietModeType, ${'$'}activityLevel: DietActivityLevelType, ${'$'}exclusions: Int, ${'$'}dietType: Int, ${'$'}birthDate: Date) {
          |  me {
          |    __typename
          |    saveOnboardingSettings(sex: ${'$'}sex, height: ${'$'}height, weight: ${'$'}weight, goalWeight: ${'$'}goalWeight, dietMode: ${'$'}dietMode, activityLevel: ${'$'}activityLevel, exclusions: ${'$'}exclusions, dietType: ${'$'}dietType, birthDate: ${'$'}birthDate) {
          |      __typename
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object :
        com.apollographql.apollo.api.OperationName {
      override fun name(): String = "SaveOnboardingSettings"
    }
  }
}
