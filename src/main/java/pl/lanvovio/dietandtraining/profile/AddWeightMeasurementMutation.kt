/*
 * Sends a GraphQL mutation that saves one weight measurement for the current user on a given date,
 * and maps the server's reply into nested immutable objects. The three constructor values become
 * the operation variables, which the variables marshaller writes out when a request body is
 * composed. The query text, id and name come from the companion object. On the way back, the parse
 * overloads hand the response to the parser, which calls responseFieldMapper. Data, Me and
 * MeasurementGroupSave then each read their own fields through a ResponseReader, using the field
 * tables in their companions, and their marshallers walk the same tables to write the objects back
 * out.
 */
package pl.lanvovio.dietandtraining.profile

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

import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightUnitType

// Existing mutation:
//              mutation addWeightMeasurement($date: Date!, $unit: UserMeasurementWeightUnitType!, $weight: UserMeasurementWeightValueType!) {
//                me {
//                  __typename
//                  measurementGroupSave(request: {date: $date, weight: {unit: $unit, value: $weight}}) {
//                    __typename
//                  }
//                }
//              }
data class AddWeightMeasurementMutation(
    val date: DateWrapper,
    val unit: UserMeasurementWeightUnitType,
    val weight: Int
) : Mutation<AddWeightMeasurementMutation.Data, AddWeightMeasurementMutation.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization. The anonymous object reads the enclosing mutation's
     * properties, so it always reflects this instance's date, unit and weight.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Date and weight go through the custom scalar adapters for their scalar types, while unit
        // is sent as its rawValue string rather than as the Kotlin enum object.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("date", CustomScalarType.DATE, this@AddWeightMeasurementMutation.date)
            writer.writeString("unit", this@AddWeightMeasurementMutation.unit.rawValue)
            writer.writeCustom("weight", CustomScalarType.USERMEASUREMENTWEIGHTVALUETYPE, this@AddWeightMeasurementMutation.weight)
        }

        // Unlike the marshaller, this map holds the values unchanged: the unit enum object and the
        // plain Int weight. LinkedHashMap keeps the insertion order date, unit, weight.
        override fun valueMap(): Map<String, Any> {
            val mapBuilder = LinkedHashMap<String, Any>()
            mapBuilder["date"] = date
            mapBuilder["unit"] = unit
            mapBuilder["weight"] = weight
            return mapBuilder
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are the same class here, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = this.variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Invoked by the response parser with a reader over the top-level data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into an in-memory okio Buffer, so the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, custom scalars are handled by ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same defaults as the overload above: no automatic persisted query, and the full query
     * document included in the body.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class MeasurementGroupSave(
        val __typename: String = "UserMeasurementGroupSaveType"
    ) {

        /**
         * Writes the type name under the same field descriptor that is used for reading.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@MeasurementGroupSave.__typename)
        }

        companion object {
            private val responseFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The field table declares __typename non-null, so a missing value fails here with a
             * NullPointerException from !!.
             */
            operator fun invoke(reader: ResponseReader): MeasurementGroupSave {
                return MeasurementGroupSave(
                    __typename = reader.readString(responseFields[0])!!
                )
            }
        }
    }

    data class Me(
        val __typename: String,
        val measurementGroupSave: MeasurementGroupSave?
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@Me.__typename)
            writer.writeObject(responseFields[1], this@Me.measurementGroupSave?.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors the request input object in the query. Each Variable entry
             * names an operation variable, so its variableName must match a key written by the
             * variables marshaller (date, unit, weight). The field is flagged optional, matching
             * the nullable property.
             */
            private val responseFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "measurementGroupSave",
                    "measurementGroupSave",
                    mapOf<String, Any?>(
                        "request" to mapOf<String, Any?>(
                            "date" to mapOf<String, Any?>(
                                "kind" to "Variable",
                                "variableName" to "date"
                            ),
                            "weight" to mapOf<String, Any?>(
                                "unit" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "unit"
                                ),
                                "value" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "weight"
                                )
                            )
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * readObject runs the nested MeasurementGroupSave reader only when the response holds
             * an object for that field; otherwise the property is null.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                    __typename = reader.readString(responseFields[0])!!,
                    measurementGroupSave = reader.readObject(responseFields[1]) { MeasurementGroupSave.invoke(it) }
                )
            }
        }
    }

    data class Data(
        val me: Me?
    ) : Operation.Data {

        /**
         * A null me is written as a null object because of the safe call.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(responseFields[0], this@Data.me?.marshaller())
        }

        companion object {
            private val responseFields = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * Top of the read chain: Data reads me, Me reads measurementGroupSave, and each level
             * delegates to the next level's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    me = reader.readObject(responseFields[0]) { Me.invoke(it) }
                )
            }
        }
    }

    companion object {

        /**
         * Returned by operationId() when request bodies are composed. It is tied to the text
         * below, so editing the document without changing this value leaves the two out of step.
         */
        const val OPERATION_ID = "5709d9cde3881498a5aa31bfb2e7b01a0ce2233e78bcebdeb6e2bf271618e710"

        /**
         * The dollar signs are escaped so Kotlin does not treat them as string templates. minify
         * removes the indentation and line breaks before the text is sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation addWeightMeasurement(\$date: Date!, \$unit: UserMeasurementWeightUnitType!, \$weight: UserMeasurementWeightValueType!) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    measurementGroupSave(request: {date: \$date, weight: {unit: \$unit, value: \$weight}}) {\n" +
                "      __typename\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * Matches the operation name declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "addWeightMeasurement"
            }
        }
    }
}
