/*
 * Describes one GraphQL mutation that sends an optional restriction value and reads back a result
 * under the me field. The companion holds the fixed document, identifier and name, and the
 * variables object turns the restriction input into request variables. The composeRequestBody
 * overloads hand this operation to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which reads through Data.map, Me.map,
 * TrainingRestrictionAcceptance.map and then the fragment mappers. Each nested class pairs a map
 * reader with a marshaller that writes the same RESPONSE_FIELDS back in the same order.
 */
package pl.lanvovio.dietandtraining.trainings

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

import pl.lanvovio.dietandtraining.type.PregnancyMode

import java.io.IOException

/**
 * restriction defaults to Input.absent(), so a mutation built with no argument sends no
 * restriction variable at all. A defined Input whose value is null sends an explicit null instead.
 */
data class RestrictionAcceptanceMutation(
    val restriction: Input<PregnancyMode> = Input.absent()
) : Mutation<RestrictionAcceptanceMutation.Data, RestrictionAcceptanceMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId() and paired with QUERY_DOCUMENT; the request composer can send
         * it when auto-persisted queries are enabled.
         */
        const val OPERATION_ID: String = "c0d27b94c2def13cad2aabf5fae3920571a0b33018805c1c68856366cd183d7d"
        /**
         * trimMargin strips the leading '|' markers and minify compacts the text once, when the
         * companion is initialised, so every request reuses the same string. The ${'$'} escape
         * yields a literal dollar sign so the variable is not read as a Kotlin template. Both
         * inline fragments must stay in step with the fragment fields and mappers below.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation RestrictionAcceptance(${'$'}restriction: TrainingRestrictionType) {
        |  me {
        |    __typename
        |    trainingRestrictionAcceptance(restriction: ${'$'}restriction) {
        |      __typename
        |      ... on BasicMutationSuccess {
        |        code
        |      }
        |      ... on ValidationException {
        |        code
        |        messages
        |        details {
        |          __typename
        |          fieldName
        |          messages
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )
        /**
         * Returned by name(); it matches the operation name written in the document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RestrictionAcceptance"
        }
    }

    /**
     * Built from the restriction property rather than passed in, so it is not a constructor
     * parameter and takes no part in equals, hashCode or copy. It is also marked transient, so
     * Java serialization skips it.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    @Throws(IOException::class)
                    override fun marshal(writer: InputFieldWriter) {
                        // Absent input writes nothing, so the server sees no restriction variable;
                        // only a defined Input reaches the writer.
                        if (restriction.defined) {
                            // Writes the enum's rawValue as a string. For example,
                            // Input.fromNullable(null) is defined but holds null, so restriction
                            // is written as null.
                            writer.writeString("restriction", this@RestrictionAcceptanceMutation.restriction.value?.rawValue)
                        }
                    }
                }
            }

            // Unlike marshal, this map holds the enum object itself rather than its rawValue.
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order. An absent restriction gives an empty map,
                // and a defined one gives exactly one entry.
                val valueMap: MutableMap<String, Any?> = LinkedHashMap()
                if (this@RestrictionAcceptanceMutation.restriction.defined) {
                    valueMap.put("restriction", this@RestrictionAcceptanceMutation.restriction.value)
                }
                return valueMap
            }
        }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Entry point the response parser calls for the root object; it delegates straight to
     * Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parsed and wrapped types are the same class, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(): ByteString {
        // false and true mean auto-persisted queries are off and the full document text goes into
        // the body, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Same flags as the overload above, but with caller-supplied scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose whether to use auto-persisted queries and whether to include the
        // document.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Falls back to the default scalar adapters before taking the ByteString path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse overload ends here, and the parser reads the body through
        // responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Result of the mutation. __typename names the concrete type, and at most the fragment whose
     * type condition matches it is filled.
     */
    data class TrainingRestrictionAcceptance(
        val __typename: String,
        val asBasicMutationSuccess: AsBasicMutationSuccess?,
        val asValidationException: AsValidationException?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The fragment marshallers write their own __typename and fields into this
                    // same object; a missing fragment passes a null marshaller.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeFragment(asBasicMutationSuccess?.marshaller())
                    writer.writeFragment(asValidationException?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Index 0 is the non-null __typename, and indexes 1 and 2 are fragment entries whose
             * type conditions pick BasicMutationSuccess or ValidationException. Both map and
             * marshaller address fields by these indexes, so reordering them breaks both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException")))
                )
            )

            fun map(reader: ResponseReader): TrainingRestrictionAcceptance {
                // The !! throws if __typename is missing or null, because the field is declared
                // non-null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readFragment yields null unless __typename satisfies the condition. For example,
                // __typename ValidationException gives a null asBasicMutationSuccess and a filled
                // asValidationException, and a type matching neither leaves both null.
                val asBasicMutationSuccess =
                    reader.readFragment<AsBasicMutationSuccess>(RESPONSE_FIELDS[1]) { fragmentReader ->
                        AsBasicMutationSuccess.map(fragmentReader)
                    }
                val asValidationException =
                    reader.readFragment<AsValidationException>(RESPONSE_FIELDS[2]) { fragmentReader ->
                        AsValidationException.map(fragmentReader)
                    }
                return TrainingRestrictionAcceptance(
                    __typename = __typename,
                    asBasicMutationSuccess = asBasicMutationSuccess,
                    asValidationException = asValidationException
                )
            }
        }
    }

    /**
     * Success branch. code is declared optional, so a missing or null code maps to null rather
     * than failing.
     */
    data class AsBasicMutationSuccess(val __typename: String, val code: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], code)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null)
            )

            fun map(reader: ResponseReader): AsBasicMutationSuccess {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val code = reader.readInt(RESPONSE_FIELDS[1])
                return AsBasicMutationSuccess(__typename = __typename, code = code)
            }
        }
    }

    /**
     * Validation-failure branch, carrying a code, top-level messages and per-field details, all
     * nullable.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], code)
                    // Strings are written in list order, and a null entry is handed to the item
                    // writer as null. For a null list, values?.forEach writes no items.
                    writer.writeList(RESPONSE_FIELDS[2], messages) { values, listItemWriter ->
                        values?.forEach {
                            listItemWriter.writeString(it)
                        }
                    }
                    writer.writeList(RESPONSE_FIELDS[3], details) { values, listItemWriter ->
                        values?.forEach {
                            // Each Detail writes through its own marshaller, and a null entry
                            // passes a null marshaller.
                            listItemWriter.writeObject(it?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null),
                ResponseField.forList("details", "details", null, true, null)
            )

            /**
             * Field order follows RESPONSE_FIELDS: __typename, code, messages, details.
             */
            fun map(reader: ResponseReader): AsValidationException {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val code = reader.readInt(RESPONSE_FIELDS[1])
                // Element types are nullable because the item reader can return null for a null
                // entry. For example, ["a", null] reads as listOf("a", null).
                val messages =
                    reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readString()
                    }
                // Each non-null list item is read as a nested object through Detail.map.
                val details =
                    reader.readList<Detail>(RESPONSE_FIELDS[3]) { listItemReader ->
                        listItemReader.readObject<Detail> { objectReader ->
                            Detail.map(objectReader)
                        }
                    }
                return AsValidationException(
                    __typename = __typename,
                    code = code,
                    messages = messages,
                    details = details
                )
            }
        }
    }

    /**
     * One entry of a validation failure: the field it concerns and that field's messages, both
     * nullable.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // fieldName may be null, which is written as null.
                    writer.writeString(RESPONSE_FIELDS[1], fieldName)
                    writer.writeList(RESPONSE_FIELDS[2], messages) { values, listItemWriter ->
                        values?.forEach {
                            listItemWriter.writeString(it)
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fieldName", "fieldName", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null)
            )

            /**
             * Only __typename is required, so a detail with no fieldName or messages still maps.
             */
            fun map(reader: ResponseReader): Detail {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fieldName = reader.readString(RESPONSE_FIELDS[1])
                val messages =
                    reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readString()
                    }
                return Detail(__typename = __typename, fieldName = fieldName, messages = messages)
            }
        }
    }

    /**
     * The me object; trainingRestrictionAcceptance is null when the server returns null for it.
     */
    data class Me(val __typename: String, val trainingRestrictionAcceptance: TrainingRestrictionAcceptance?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], trainingRestrictionAcceptance?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map binds restriction to the operation variable of the same name.
             * Because kind is Variable, the value is looked up among the operation's variables
             * rather than used as a literal, so the name must match the one in the document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "trainingRestrictionAcceptance", "trainingRestrictionAcceptance",
                    mapOf<String, Any>(
                        "restriction" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "restriction"
                        )
                    ), true, null
                )
            )

            /**
             * A null trainingRestrictionAcceptance skips TrainingRestrictionAcceptance.map and
             * yields null.
             */
            fun map(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val trainingRestrictionAcceptance =
                    reader.readObject<TrainingRestrictionAcceptance>(RESPONSE_FIELDS[1]) { objectReader ->
                        TrainingRestrictionAcceptance.map(objectReader)
                    }
                return Me(__typename = __typename, trainingRestrictionAcceptance = trainingRestrictionAcceptance)
            }
        }
    }

    /**
     * Root of the response, holding the single me field.
     */
    data class Data(val me: Me?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null me passes a null marshaller for the me field.
                    writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * me is nullable, so a response whose me is null yields Data(me = null) and no nested
             * mapping runs.
             */
            fun map(reader: ResponseReader): Data {
                val me =
                    reader.readObject<Me>(RESPONSE_FIELDS[0]) { objectReader ->
                        Me.map(objectReader)
                    }
                return Data(me = me)
            }
        }
    }
}
