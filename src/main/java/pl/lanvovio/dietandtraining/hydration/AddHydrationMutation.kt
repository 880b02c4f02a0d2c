/*
 * Defines the Apollo GraphQL mutation that adds one hydration portion for a date and reads back
 * either a validation error or the updated hydration day. The constructor values become the
 * operation variables, which composeRequestBody serializes next to the minified query document or
 * its operation id. A response goes through parse, SimpleOperationResponseParser and
 * responseFieldMapper into Data, whose invoke builds each nested class in turn from the same
 * reader. Every nested class keeps a private FIELDS array that its invoke reads and its marshaller
 * writes in the same index order, so the two stay symmetric.
 */
package pl.lanvovio.dietandtraining.hydration

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField

import java.io.IOException

import okio.BufferedSource
import okio.ByteString

import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.VolumeUnitType

/**
 * The three constructor values are the only inputs: they feed both the variables object and,
 * through it, the request body; equality and copy cover just these three, not the derived
 * variables field.
 */
data class AddHydrationMutation(
    val date: DateWrapper,
    val amount: Int,
    val unit: String
) : Mutation<AddHydrationMutation.Data, AddHydrationMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes each variable under the same name the query document declares ($date, $amount,
        // $unit), so renaming either side alone breaks the request.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // date is a DateWrapper, so it is written as a custom scalar and encoded by
                // whatever adapter the ScalarTypeAdapters passed to composeRequestBody supplies
                // for CustomScalarType.DATE.
                writer.writeCustom("date", CustomScalarType.DATE, date)
                writer.writeInt("amount", amount)
                writer.writeString("unit", unit)
            }
        }

        // Returns the raw values, with date still as a DateWrapper rather than its encoded form; a
        // fresh map is built on every call.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["date"] = date
            map["amount"] = amount
            map["unit"] = unit
            return map
        }
    }

    companion object {
        /**
         * Returned by operationId(); it identifies the query text when the body is composed
         * without the document, so it has to change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "3c3d2fce72d7d3678ac8f2f0b2eec321342a8e5ca65f43dd5a2ae8b89f32c67e"
        /**
         * The document is passed through QueryDocumentMinifier.a before use; the operation id must correspond to
         * that text.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation addHydration(\$date: Date!, \$amount: Int!, \$unit: String!) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    hydrationDayAddPortion(date: \$date, value: \$amount, unit: \$unit) {\n" +
                "      __typename\n" +
                "      ... on ValidationException {\n" +
                "        code\n" +
                "        messages\n" +
                "        details {\n" +
                "          __typename\n" +
                "          fieldName\n" +
                "          messages\n" +
                "        }\n" +
                "      }\n" +
                "      ... on UserHydrationDay {\n" +
                "        key\n" +
                "        goal {\n" +
                "          __typename\n" +
                "          value\n" +
                "          unit\n" +
                "        }\n" +
                "        portions {\n" +
                "          __typename\n" +
                "          id\n" +
                "          value {\n" +
                "            __typename\n" +
                "            value\n" +
                "            unit\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * Must equal the name after "mutation" in QUERY_DOCUMENT, here addHydration.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "addHydration"
            }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper is the entry point the response parser calls; it hands the reader positioned at
     * the root to Data.invoke, which descends into every nested type.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data(responseReader)
    }

    /**
     * Data is both the operation's data type and its wrapped type, so nothing is converted here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * The two flags decide whether the persisted-query extension and the full document text go
     * into the body; this overload is the only one that lets a caller choose them.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters)

    /**
     * Defaults to no persisted query, document included, and ScalarTypeAdapters.DEFAULT as the
     * adapters used for the date variable.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
        true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
        scalarTypeAdapters)

    /**
     * None of the response fields read below is a custom scalar (key, for instance, is read as a
     * plain String), so default adapters are enough for this response shape.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * One field-level validation entry inside AsValidationException; only __typename is required,
     * fieldName and messages may be null.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {

        // Writes the fields back in FIELDS order so a Detail can be re-serialized, for example
        // into a cache, in the shape it was read.
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], fieldName)
                // A null list is passed through as null, and each element, including null
                // elements, is written as a string.
                writer.writeList(FIELDS[2], messages) { values, listItemWriter ->
                    values?.forEach { listItemWriter.writeString(it) }
                }
            }
        }

        companion object {
            /**
             * The optional flag in each definition (false for __typename, true for the rest)
             * matches which constructor parameters are nullable.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fieldName", "fieldName", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null))

            /**
             * readString(...)!! throws if __typename is missing, while a missing fieldName or
             * messages list simply becomes null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Detail {
                val __typename = reader.readString(FIELDS[0])!!
                val fieldName = reader.readString(FIELDS[1])
                val messages = reader.readList(FIELDS[2]) { listItemReader -> listItemReader.readString() }
                return Detail(__typename, fieldName, messages)
            }
        }
    }

    /**
     * Filled only when hydrationDayAddPortion comes back as a ValidationException; code, messages
     * and details may each be null independently.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], code)
                writer.writeList(FIELDS[2], messages) { values, listItemWriter ->
                    values?.forEach { listItemWriter.writeString(it) }
                }
                // Each Detail is written through its own marshaller; a null element yields
                // writeObject(null) rather than being skipped.
                writer.writeList(FIELDS[3], details) { values, listItemWriter ->
                    values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null),
                ResponseField.forList("details", "details", null, true, null))

            /**
             * Reads in FIELDS order: __typename, code, messages, then details, each Detail built
             * by Detail.invoke on its own item reader.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsValidationException {
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readInt(FIELDS[1])
                val messages = reader.readList(FIELDS[2]) { listItemReader -> listItemReader.readString() }
                // A null details field gives a null list; a null entry inside it gives a null
                // Detail in that position.
                val details = reader.readList(FIELDS[3]) { listItemReader ->
                    listItemReader.readObject { itemReader -> Detail(itemReader) }
                }
                return AsValidationException(__typename, code, messages, details)
            }
        }
    }

    /**
     * The day's target amount; value and unit are both optional, so a goal with just a __typename
     * is valid.
     */
    data class Goal(
        val __typename: String,
        val value: Double?,
        val unit: VolumeUnitType?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeDouble(FIELDS[1], value)
                // The enum is written back as its rawValue string, mirroring invoke, which reads a
                // string and converts it.
                writer.writeString(FIELDS[2],
                    unit?.rawValue)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("value", "value", null, true, null),
                ResponseField.forEnum("unit", "unit", null, true, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Goal {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readDouble(FIELDS[1])
                // A null unit stays null and never reaches VolumeUnitType.safeValueOf; any
                // non-null string is handed to safeValueOf as is.
                val unit = reader.readString(FIELDS[2])?.let { VolumeUnitType.safeValueOf(it) }
                return Goal(__typename, value, unit)
            }
        }
    }

    /**
     * Same shape and parsing as Goal, but selected under portions.value, so it is a separate class
     * with its own FIELDS.
     */
    data class Value(
        val __typename: String,
        val value: Double?,
        val unit: VolumeUnitType?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeDouble(FIELDS[1], value)
                writer.writeString(FIELDS[2],
                    unit?.rawValue)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("value", "value", null, true, null),
                ResponseField.forEnum("unit", "unit", null, true, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Value {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readDouble(FIELDS[1])
                val unit = reader.readString(FIELDS[2])?.let { VolumeUnitType.safeValueOf(it) }
                return Value(__typename, value, unit)
            }
        }
    }

    /**
     * One added portion of a day; id and value are declared non-optional, so the constructor takes
     * them as non-null.
     */
    data class Portion(
        val __typename: String,
        val id: Int,
        val value: Value
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], id)
                writer.writeObject(FIELDS[2], value.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forObject("value", "value", null, false, null))

            /**
             * Both id and value are forced with !!, so a response with a null id or value throws
             * here instead of yielding a Portion.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Portion {
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readInt(FIELDS[1])!!
                // Value is read through its own invoke with the nested reader, and the result
                // cannot be null because of the !! assertion.
                val value = reader.readObject(FIELDS[2]) { readerTmp -> Value(readerTmp) }!!
                return Portion(__typename, id, value)
            }
        }
    }

    /**
     * Filled only when hydrationDayAddPortion comes back as a UserHydrationDay; key and goal are
     * required, portions may be absent.
     */
    data class AsUserHydrationDay(
        val __typename: String,
        val key: String,
        val goal: Goal,
        val portions: List<Portion?>?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], key)
                writer.writeObject(FIELDS[2], goal.marshaller())
                // goal is written as an object, then portions as a list of objects; a null list or
                // null entry is written as null.
                writer.writeList(FIELDS[3], portions) { values, listItemWriter ->
                    values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, false, null),
                ResponseField.forObject("goal", "goal", null, false, null),
                ResponseField.forList("portions", "portions", null, true, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsUserHydrationDay {
                val __typename = reader.readString(FIELDS[0])!!
                val key = reader.readString(FIELDS[1])!!
                val goal = reader.readObject(FIELDS[2]) { readerTmp -> Goal(readerTmp) }!!
                // Each list item is read as an object through Portion.invoke, so a null portions
                // field gives a null list rather than an empty one.
                val portions = reader.readList(FIELDS[3]) { listItemReader ->
                    listItemReader.readObject { itemReader -> Portion(itemReader) }
                }
                return AsUserHydrationDay(__typename, key, goal, portions)
            }
        }
    }

    /**
     * Holds the union-like result of the mutation field: __typename plus one typed view per
     * fragment in the query document.
     */
    data class HydrationDayAddPortion(
        val __typename: String,
        val asValidationException: AsValidationException?,
        val asUserHydrationDay: AsUserHydrationDay?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // Both fragment marshallers are offered to the writer; a null view contributes a
                // null marshaller instead of being omitted from the calls.
                writer.writeFragment(asValidationException?.marshaller())
                writer.writeFragment(asUserHydrationDay?.marshaller())
            }
        }

        companion object {
            // Each fragment is read only when the response's __typename matches its type condition
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserHydrationDay")))))

            /**
             * With __typename "ValidationException" only asValidationException is set; with
             * "UserHydrationDay" only asUserHydrationDay is set; with any other type name both are
             * null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): HydrationDayAddPortion {
                val __typename = reader.readString(FIELDS[0])!!
                val asValidationException = reader.readFragment(FIELDS[1]) { readerTmp -> AsValidationException(readerTmp) }
                // Both fragments read from the same field level as __typename, since the fragment
                // fields select no nested object of their own.
                val asUserHydrationDay = reader.readFragment(FIELDS[2]) { readerTmp -> AsUserHydrationDay(readerTmp) }
                return HydrationDayAddPortion(__typename, asValidationException, asUserHydrationDay)
            }
        }
    }

    /**
     * The object selected as "me"; its hydrationDayAddPortion may be null even when me itself is
     * present.
     */
    data class HydrationData(
        val __typename: String,
        val hydrationDayAddPortion: HydrationDayAddPortion?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], hydrationDayAddPortion?.marshaller())
            }
        }

        // Printed under the type name of the "me" field
        override fun toString(): String =
            "Me(__typename=${__typename}, hydrationDayAddPortion=${hydrationDayAddPortion})"

        companion object {
            /**
             * The argument map ties each GraphQL argument to an operation variable; note the
             * server argument value is fed from the variable amount, so argument and variable
             * names differ on purpose here.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("hydrationDayAddPortion", "hydrationDayAddPortion",
                    mapOf("date" to mapOf("kind" to "Variable", "variableName" to "date"),
                        "value" to mapOf("kind" to "Variable", "variableName" to "amount"),
                        "unit" to mapOf("kind" to "Variable", "variableName" to "unit")),
                    true, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): HydrationData {
                val __typename = reader.readString(FIELDS[0])!!
                val hydrationDayAddPortion = reader.readObject(FIELDS[1]) { readerTmp -> HydrationDayAddPortion(readerTmp) }
                return HydrationData(__typename, hydrationDayAddPortion)
            }
        }
    }

    /**
     * Root of the response; me is optional, so an empty data object parses to Data(me = null)
     * instead of failing.
     */
    data class Data(
        val me: HydrationData?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(FIELDS[0], me?.marshaller())
            }
        }

        companion object {
            /**
             * Single root field, declared optional to match the nullable me property.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null))

            /**
             * Starts the descent: HydrationData.invoke reads me, which reads
             * hydrationDayAddPortion, which picks a fragment by __typename and builds the nested
             * types below it.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val me = reader.readObject(FIELDS[0]) { readerTmp -> HydrationData(readerTmp) }
                return Data(me)
            }
        }
    }
}
