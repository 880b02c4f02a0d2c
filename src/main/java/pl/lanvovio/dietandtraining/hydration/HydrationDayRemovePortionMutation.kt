/*
 * Describes one GraphQL mutation that takes no variables: it sends the minified QUERY_DOCUMENT,
 * which selects me.hydrationDayRemoveLastPortion, and turns the JSON reply into nested Kotlin data
 * classes. Parsing runs from parse through SimpleOperationResponseParser to responseFieldMapper(),
 * then Data.FACTORY, MeMapper and HydrationDayRemoveLastPortionMapper, which fills the
 * UserHydrationDay or the ValidationException branch according to __typename. Each nested class
 * pairs a private RESPONSE_FIELDS array with a mapper that reads it and a marshaller that writes
 * it back, both by array index. Fields declared non-optional are read with !!, so a reply missing
 * one of them throws during mapping instead of producing a partial object.
 */
package pl.lanvovio.dietandtraining.hydration

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.VolumeUnitType

class HydrationDayRemovePortionMutation : Mutation<HydrationDayRemovePortionMutation.Data, HydrationDayRemovePortionMutation.Data, Operation.Variables> {
  /**
   * Returns the constant OPERATION_ID from the companion; nothing in this class computes it from
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the exposed type, so the parsed value, null included, is handed
   * back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The mutation declares no arguments, so the request carries the library's shared empty
   * variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new DataFieldMapper is created on each call; it holds no state and only forwards to
   * Data.FACTORY.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * All three overloads build the request body with OperationRequestBodyComposer from this
   * operation; this one passes both flags and the adapters through unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Defaults to no automatic persisted queries, the full document text included, and
   * ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Every parse overload ends here; the parser reads the response envelope and hands its data
   * object to responseFieldMapper(), with scalarTypeAdapters used to decode custom scalars such as
   * date.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the actual work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Without explicit adapters, date is decoded only through what ScalarTypeAdapters.DEFAULT
   * provides for CustomScalarType.DATE.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the reply; me is declared optional, so a reply with "me": null maps to Data(null)
   * instead of failing.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // Writes me back under the same response field it was read from; a null me is written as a
    // null object.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * Index 0 is shared by DataMapper and the marshaller; the true flag marks me as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
        )

      /**
       * Single stateless mapper instance, reused by every parse through DataFieldMapper.
       */
      val FACTORY: DataMapper = DataMapper()
    }

    class DataMapper {
      fun map(reader: ResponseReader): Data {
        // readObject runs the lambda with a reader scoped to the me object and returns null
        // without calling it when the field is null.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.FACTORY.map(reader)
        }
        return Data(me)
      }
    }
  }

  /**
   * Wrapper for the current user; its only payload is the optional result of
   * hydrationDayRemoveLastPortion.
   */
  data class Me(
    val __typename: String,
    val hydrationDayRemoveLastPortion: HydrationDayRemoveLastPortion?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order, index 0 then 1, mirroring what MeMapper reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], hydrationDayRemoveLastPortion?.marshaller())
    }

    companion object {
      /**
       * __typename is required (false) and the result object is optional (true); MeMapper enforces
       * the first with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("hydrationDayRemoveLastPortion",
          "hydrationDayRemoveLastPortion", null, true, null)
        )

      val FACTORY: MeMapper = MeMapper()
    }

    class MeMapper {
      fun map(reader: ResponseReader): Me {
        // Throws NullPointerException when the reply omits __typename, since the field is declared
        // required.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val hydrationDayRemoveLastPortion =
            reader.readObject<HydrationDayRemoveLastPortion>(RESPONSE_FIELDS[1]) { reader ->
          HydrationDayRemoveLastPortion.FACTORY.map(reader)
        }
        return Me(__typename, hydrationDayRemoveLastPortion)
      }
    }
  }

  /**
   * Holds a union result: __typename names the concrete type, and only the as-field whose fragment
   * type condition matches it is filled, the other stays null.
   */
  data class HydrationDayRemoveLastPortion(
    val __typename: String,
    val asUserHydrationDay: UserHydrationDay?,
    val asValidationException: ValidationException?
  ) {
    /**
     * writeFragment with a null marshaller writes nothing, so only the branch that was read is
     * written back next to __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asUserHydrationDay?.marshaller())
      writer.writeFragment(asValidationException?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 both use __typename as their key; they differ only in the type condition
       * that decides which fragment applies.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("UserHydrationDay")))
            ),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("ValidationException")))
            )
        )

      val FACTORY: HydrationDayRemoveLastPortionMapper = HydrationDayRemoveLastPortionMapper()
    }

    class HydrationDayRemoveLastPortionMapper {
      fun map(reader: ResponseReader): HydrationDayRemoveLastPortion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment calls the mapper only when __typename matches the UserHydrationDay
        // condition, otherwise it yields null; for example __typename "ValidationException" leaves
        // this null and fills asValidationException below.
        val asUserHydrationDay =
            reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          UserHydrationDay.FACTORY.map(reader)
        }
        // Reads from the same object as the previous fragment, so both branches see the same
        // fields and only the type condition tells them apart.
        val asValidationException =
            reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          ValidationException.FACTORY.map(reader)
        }
        return HydrationDayRemoveLastPortion(__typename, asUserHydrationDay, asValidationException)
      }
    }
  }

  /**
   * Hydration day returned in the success branch; key, date, goal and value are required, while
   * portions and each item in it may be null.
   */
  data class UserHydrationDay(
    val __typename: String,
    val key: String,
    val date: DateWrapper,
    val goal: Goal2,
    val value: HydrationValue,
    val portions: List<Portion?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; the cast at index 2 is needed because writeCustom
     * takes a CustomTypeField, which is what forCustomType built for that entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], key)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
      writer.writeObject(RESPONSE_FIELDS[3], goal.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], value.marshaller())
      // A null portions list is passed on as null, and null items inside it are written as null
      // objects.
      writer.writeList(RESPONSE_FIELDS[5], portions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    /**
     * The printed label is AsUserHydrationDay rather than the class name, so log output shows that
     * prefix.
     */
    override fun toString(): String =
        "AsUserHydrationDay(__typename=$__typename, key=$key, date=$date, goal=$goal, value=$value, portions=$portions)"

    companion object {
      /**
       * Index 2 carries CustomScalarType.DATE, which ties date to the scalar adapter given at
       * parse time; only portions is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, false, null),
          ResponseField.forCustomType("date", "date", null, false, CustomScalarType.DATE, null),
          ResponseField.forObject("goal", "goal", null, false, null),
          ResponseField.forObject("value", "value", null, false, null),
          ResponseField.forList("portions", "portions", null, true, null)
        )

      val FACTORY: UserHydrationDayMapper = UserHydrationDayMapper()
    }

    class UserHydrationDayMapper {
      fun map(reader: ResponseReader): UserHydrationDay {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])!!
        // The custom scalar is converted by the adapter registered for CustomScalarType.DATE; a
        // null or missing date throws at !!.
        val date = reader.readCustomType<DateWrapper>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // goal and value are required objects; a null in the reply throws here, before the day
        // object is built.
        val goal = reader.readObject<Goal2>(RESPONSE_FIELDS[3]) { reader ->
          Goal2.FACTORY.map(reader)
        }!!
        val value = reader.readObject<HydrationValue>(RESPONSE_FIELDS[4]) { reader ->
          HydrationValue.FACTORY.map(reader)
        }!!
        // The outer list may be null, and each element is read as an object that may itself be
        // null, matching List<Portion?>?.
        val portions = reader.readList<Portion>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Portion> { reader ->
            Portion.FACTORY.map(reader)
          }
        }
        return UserHydrationDay(__typename, key, date, goal, value, portions)
      }
    }
  }

  /**
   * Goal with optional amount and unit; toString and the mapper class use the label Goal rather
   * than Goal2.
   */
  data class Goal2(
    val __typename: String,
    val value: Double?,
    val unit: VolumeUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null value or unit is written as null; unit goes out as its rawValue string, the reverse
      // of the safeValueOf step in the mapper.
      writer.writeDouble(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], unit?.rawValue)
    }

    override fun toString(): String = "Goal(__typename=$__typename, value=$value, unit=$unit)"

    companion object {
      /**
       * unit is declared as an enum field but is read and written as a plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, true, null),
          ResponseField.forEnum("unit", "unit", null, true, null)
        )

      val FACTORY: GoalMapper = GoalMapper()
    }

    class GoalMapper {
      fun map(reader: ResponseReader): Goal2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readDouble(RESPONSE_FIELDS[1])
        // The enum arrives as its raw string; VolumeUnitType.safeValueOf is called only when it is
        // non-null, so a null unit stays null.
        val unit = reader.readString(RESPONSE_FIELDS[2])
        return Goal2(__typename, value, unit?.let { VolumeUnitType.safeValueOf(it) })
      }
    }
  }

  /**
   * Same shape and rules as Goal2, for the day's recorded amount; toString labels it Value.
   */
  data class HydrationValue(
    val __typename: String,
    val value: Double?,
    val unit: VolumeUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], unit?.rawValue)
    }

    override fun toString(): String = "Value(__typename=$__typename, value=$value, unit=$unit)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, true, null),
          ResponseField.forEnum("unit", "unit", null, true, null)
        )

      val FACTORY: HydrationValueMapper = HydrationValueMapper()
    }

    class HydrationValueMapper {
      fun map(reader: ResponseReader): HydrationValue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // value and unit are optional; only __typename is enforced with !!.
        val value = reader.readDouble(RESPONSE_FIELDS[1])
        val unit = reader.readString(RESPONSE_FIELDS[2])
        return HydrationValue(__typename, value, unit?.let { VolumeUnitType.safeValueOf(it) })
      }
    }
  }

  /**
   * One entry of the day's portions list; id and value are required and enforced with !! in
   * PortionMapper.
   */
  data class Portion(
    val __typename: String,
    val id: Int,
    val value: PortionValue
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written as an Int from the non-null property.
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeObject(RESPONSE_FIELDS[2], value.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("value", "value", null, false, null)
        )

      val FACTORY: PortionMapper = PortionMapper()
    }

    class PortionMapper {
      fun map(reader: ResponseReader): Portion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing id throws NullPointerException, which fails the whole parse rather than
        // dropping the one portion.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val value = reader.readObject<PortionValue>(RESPONSE_FIELDS[2]) { reader ->
          PortionValue.FACTORY.map(reader)
        }!!
        return Portion(__typename, id, value)
      }
    }
  }

  /**
   * Amount of a single portion, with the same optional value and unit as Goal2; toString labels it
   * Value1.
   */
  data class PortionValue(
    val __typename: String,
    val value: Double?,
    val unit: VolumeUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], unit?.rawValue)
    }

    override fun toString(): String = "Value1(__typename=$__typename, value=$value, unit=$unit)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, true, null),
          ResponseField.forEnum("unit", "unit", null, true, null)
        )

      val FACTORY: PortionValueMapper = PortionValueMapper()
    }

    class PortionValueMapper {
      fun map(reader: ResponseReader): PortionValue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readDouble(RESPONSE_FIELDS[1])
        val unit = reader.readString(RESPONSE_FIELDS[2])
        // The unit string is converted only when present; value and unit may both be null while
        // the portion itself still exists.
        return PortionValue(__typename, value, unit?.let { VolumeUnitType.safeValueOf(it) })
      }
    }
  }

  /**
   * Error branch of the union: everything except __typename is optional, including each list item.
   */
  data class ValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], code)
      // Each messages entry, null included, is written with writeString; a null list is written as
      // null.
      writer.writeList(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      // details items are written through their own marshallers; null items become null objects.
      writer.writeList(RESPONSE_FIELDS[3], details) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    override fun toString(): String =
        "AsValidationException(__typename=$__typename, code=$code, messages=$messages, details=$details)"

    companion object {
      /**
       * code, messages and details are all optional (true), so a reply carrying only __typename
       * still maps.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("code", "code", null, true, null),
          ResponseField.forList("messages", "messages", null, true, null),
          ResponseField.forList("details", "details", null, true, null)
        )

      val FACTORY: ValidationExceptionMapper = ValidationExceptionMapper()
    }

    class ValidationExceptionMapper {
      fun map(reader: ResponseReader): ValidationException {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readInt(RESPONSE_FIELDS[1])
        // Each list element is read as a plain string; the list itself is null when absent.
        val messages = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        // Each details element is an object mapped by Detail.FACTORY; a null element stays null in
        // the list.
        val details = reader.readList<Detail>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Detail> { reader ->
            Detail.FACTORY.map(reader)
          }
        }
        return ValidationException(__typename, code, messages, details)
      }
    }
  }

  /**
   * One validation detail: an optional field name with its optional list of messages.
   */
  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fieldName)
      writer.writeList(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fieldName", "fieldName", null, true, null),
          ResponseField.forList("messages", "messages", null, true, null)
        )

      val FACTORY: DetailMapper = DetailMapper()
    }

    class DetailMapper {
      fun map(reader: ResponseReader): Detail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fieldName = reader.readString(RESPONSE_FIELDS[1])
        // Reads messages the same way ValidationException does; only __typename is required here.
        val messages = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        return Detail(__typename, fieldName, messages)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2167d554cf7826ac01f78dd09082799bb9b08a6394ffaa1eb844871299b69555"

    /**
     * Built once when the companion loads; the minifier collapses the whitespace of this text. Its
     * selection sets must list the same fields as the RESPONSE_FIELDS arrays, since the mappers
     * read only those fields and the required ones throw when absent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation HydrationDayRemovePortion {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    hydrationDayRemoveLastPortion {\n"
          + "      __typename\n"
          + "      ... on UserHydrationDay {\n"
          + "        key\n"
          + "        date\n"
          + "        goal {\n"
          + "          __typename\n"
          + "          value\n"
          + "          unit\n"
          + "        }\n"
          + "        value {\n"
          + "          __typename\n"
          + "          value\n"
          + "          unit\n"
          + "        }\n"
          + "        portions {\n"
          + "          __typename\n"
          + "          id\n"
          + "          value {\n"
          + "            __typename\n"
          + "            value\n"
          + "            unit\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "      ... on ValidationException {\n"
          + "        code\n"
          + "        messages\n"
          + "        details {\n"
          + "          __typename\n"
          + "          fieldName\n"
          + "          messages\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
        )

    /**
     * Anonymous implementation returning the same name as the mutation header in QUERY_DOCUMENT;
     * name() hands out this one instance on every call.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HydrationDayRemovePortion"
    }
  }
}
