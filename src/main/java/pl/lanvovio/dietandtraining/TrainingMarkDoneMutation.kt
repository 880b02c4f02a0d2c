/*
 * Sends one GraphQL mutation that records a video workout as done for a program and a date, and
 * turns the server's reply back into typed objects. The outer class holds the input values and
 * exposes them two ways: as a plain map, and as a marshaller that writes the dates through custom
 * scalar types. The request composer combines these with the fixed query text. On the way back,
 * parse hands the bytes to the library parser, which calls responseFieldMapper. Reading then
 * descends from Data to VideoWorkout to VideoWorkoutMarkDone, which fills at most one of two
 * type-specific branches based on __typename, and every result class has a marshaller that writes
 * it back in the same field order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
import java.io.IOException

/**
 * Holds the four mutation inputs. skippedExerciseIds defaults to absent, so unless a caller passes
 * it, it is left out of both the variable map and the written variables, while the other three
 * inputs are always sent.
 */
data class TrainingMarkDoneMutation(
  val programId: Int,
  val workoutDate: DateWrapper,
  val doneAt: DateWrapper,
  val skippedExerciseIds: Input<List<String>> = Input.absent()
) : Mutation<TrainingMarkDoneMutation.Data, TrainingMarkDoneMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Fixed identifier returned by operationId(); as a companion constant it is the same for
         * every instance whatever its inputs.
         */
        const val OPERATION_ID: String = "f1ee077a60ae9e8d039c1f9da85c9fd320ce293a59569997604739cd6727ae43"

        /**
         * Minified once when the companion initializes. It declares all four variables with their
         * GraphQL types, of which only skippedExerciseIds may be null, and it requests __typename
         * at each object level so the reader can pick the matching branch.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation TrainingMarkDoneMutation(\$programId: Int!, \$workoutDate: Date!, \$doneAt: DateTime!, \$skippedExerciseIds: [String!]) {\n  videoWorkout {\n    __typename\n    videoWorkoutMarkDone(programId: \$programId, workoutDate: \$workoutDate, doneAt: \$doneAt, skippedExerciseIds: \$skippedExerciseIds) {\n      __typename\n      ... on BasicMutationSuccess {\n        code\n      }\n      ... on ValidationException {\n        code\n        messages\n        details {\n          __typename\n          fieldName\n          messages\n        }\n      }\n    }\n  }\n}"
        )

        /**
         * Shared by all instances, so name() returns the same object on every call.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TrainingMarkDoneMutation"
            }
        }
    }

    /**
     * Marked transient so this anonymous object is not serialized with the instance; its methods
     * read the constructor properties each time they run.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order. For example, with programId 7 and an absent
            // list the map holds programId, workoutDate and doneAt as three entries, and passing a
            // list of two ids adds a fourth entry last.
            val valueMap = LinkedHashMap<String, Any?>()
            valueMap["programId"] = programId
            valueMap["workoutDate"] = workoutDate
            valueMap["doneAt"] = doneAt
            // Only sent when the caller supplied a value (even null)
            if (skippedExerciseIds.defined) {
                valueMap["skippedExerciseIds"] = skippedExerciseIds.value
            }
            return valueMap
        }

        // Writes the same values as valueMap but typed: the two dates go through the DATE and
        // DATETIME custom scalar types, so the scalar adapters decide how each DateWrapper is
        // serialized.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("programId", programId)
                writer.writeCustom("workoutDate", CustomScalarType.DATE, workoutDate)
                writer.writeCustom("doneAt", CustomScalarType.DATETIME, doneAt)
                if (skippedExerciseIds.defined) {
                    // If the input was defined as null, let yields null and a null list is
                    // written; otherwise each id is written as a string in list order.
                    writer.writeList("skippedExerciseIds", skippedExerciseIds.value?.let { list ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            list.forEach { listItemWriter.writeString(it) }
                        }
                    })
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the operation's data type and its wrapped type, so no conversion takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Called by the response parser to build Data from the top-level reader; all nested reading
     * starts here.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.read(responseReader)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Main parse path; each of the other three overloads ends up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text; the no-argument overload below does the same with the default scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * __typename is required, while videoWorkoutMarkDone may be null.
     */
    data class VideoWorkout(
        val __typename: String,
        val videoWorkoutMarkDone: VideoWorkoutMarkDone?
    ) {
        companion object {
            /**
             * The argument map of the second field links each argument to the operation variable
             * of the same name, and the true after it marks the field as optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("videoWorkoutMarkDone", "videoWorkoutMarkDone", mapOf(
                            Pair("programId", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "programId")
                            )),
                            Pair("workoutDate", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "workoutDate")
                            )),
                            Pair("doneAt", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "doneAt")
                            )),
                            Pair("skippedExerciseIds", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "skippedExerciseIds")
                            ))
                    ), true, null)
            )

            fun read(reader: ResponseReader): VideoWorkout {
                // The !! throws if __typename is missing. readObject runs the lambda only for a
                // present object, so a null field yields a null videoWorkoutMarkDone.
                return VideoWorkout(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { objectReader ->
                    VideoWorkoutMarkDone.read(objectReader)
                })
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // When the child is absent, null is passed through instead of a marshaller.
                writer.writeObject(FIELDS[1], videoWorkoutMarkDone?.marshaller())
            }
        }
    }

    data class VideoWorkoutMarkDone(
        val __typename: String,
        val asBasicMutationSuccess: AsBasicMutationSuccess?,
        val asValidationException: AsValidationException?
    ) {
        companion object {
            /**
             * Both fragment entries reuse __typename as their key and differ only in their type
             * condition, so the reader chooses between them by the object's type name.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("ValidationException"))
                    ))
            )

            fun read(reader: ResponseReader): VideoWorkoutMarkDone {
                // Each readFragment runs its lambda only when __typename matches its condition.
                // For example, a __typename of ValidationException leaves asBasicMutationSuccess
                // null and fills asValidationException, and any other type leaves both null.
                return VideoWorkoutMarkDone(reader.readString(FIELDS[0])!!, reader.readFragment(FIELDS[1]) { fragmentReader ->
                    AsBasicMutationSuccess.read(fragmentReader)
                }, reader.readFragment(FIELDS[2]) { fragmentReader ->
                    AsValidationException.read(fragmentReader)
                })
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Only the branch that is not null writes anything, because both marshallers may
                // be null here.
                writer.writeFragment(asBasicMutationSuccess?.marshaller())
                writer.writeFragment(asValidationException?.marshaller())
            }
        }
    }

    data class AsBasicMutationSuccess(
        val __typename: String,
        val code: Int?
    ) {
        companion object {
            /**
             * code is optional, so a missing code reads as null rather than failing.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("code", "code", null, true, null)
            )

            fun read(reader: ResponseReader): AsBasicMutationSuccess {
                return reader.run {
                    AsBasicMutationSuccess(readString(FIELDS[0])!!, readInt(FIELDS[1]))
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], code)
            }
        }
    }

    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {
        companion object {
            /**
             * messages and details are optional lists; their element types come from the lambdas
             * in read, not from these field definitions.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("code", "code", null, true, null),
                    ResponseField.forList("messages", "messages", null, true, null),
                    ResponseField.forList("details", "details", null, true, null)
            )

            fun read(reader: ResponseReader): AsValidationException {
                return reader.run {
                    // Items of messages are read as strings and items of details as objects
                    // through Detail.read; a null list stays null.
                    AsValidationException(readString(FIELDS[0])!!, readInt(FIELDS[1]), readList(FIELDS[2]) { listItem ->
                        listItem.readString()
                    }, readList(FIELDS[3]) { listItem ->
                        listItem.readObject { objectReader ->
                            Detail.read(objectReader)
                        }
                    })
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], code)
                // items is the list passed in, which may be null, hence the safe call.
                writer.writeList(FIELDS[2], messages) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeString(it) }
                }
                // A null detail entry still writes an object slot with no marshaller, so the list
                // keeps its length and order.
                writer.writeList(FIELDS[3], details) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }
    }

    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("fieldName", "fieldName", null, true, null),
                    ResponseField.forList("messages", "messages", null, true, null)
            )

            fun read(reader: ResponseReader): Detail {
                return reader.run {
                    // Reads in FIELDS order; fieldName and messages may be null, and only
                    // __typename is required.
                    Detail(readString(FIELDS[0])!!, readString(FIELDS[1]), readList(FIELDS[2]) { listItem ->
                        listItem.readString()
                    })
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], fieldName)
                writer.writeList(FIELDS[2], messages) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeString(it) }
                }
            }
        }
    }

    /**
     * Root of the response; videoWorkout is optional, so a reply without it yields Data(null).
     */
    data class Data(val videoWorkout: VideoWorkout?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], videoWorkout?.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
            )

            /**
             * Entry point used by responseFieldMapper to start reading the reply.
             */
            fun read(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { objectReader ->
                    VideoWorkout.read(objectReader)
                })
            }
        }
    }
}
