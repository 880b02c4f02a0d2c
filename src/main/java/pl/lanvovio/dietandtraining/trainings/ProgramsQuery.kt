/*
 * Describes one GraphQL query that takes no variables and returns a videoWorkout object, its
 * categories of programs and one active program, and turns the JSON reply into immutable Kotlin
 * data classes. Every parse overload ends in SimpleOperationResponseParser. That parser uses
 * responseFieldMapper, whose Data(reader) reads videoWorkout and then builds VideoWorkout,
 * Category, Program and their leaf objects, each from its own nested reader. Each nested class
 * keeps a private RESPONSE_FIELDS array that both its reader and its marshaller index. The
 * position, kind and key of every entry must therefore match each other and the selection in
 * QUERY_DOCUMENT. The marshallers walk the same tree back out through a ResponseWriter.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import pl.lanvovio.dietandtraining.type.Difficulty
import pl.lanvovio.dietandtraining.type.PortionSize
import pl.lanvovio.dietandtraining.type.PregnancyStatus
import pl.lanvovio.dietandtraining.type.ProgramType
import pl.lanvovio.dietandtraining.type.ServingVariant

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and with empty
 * variables. The class declares no fields of its own, and every override reads only constants from
 * the companion object.
 */
class ProgramsQuery : Query<ProgramsQuery.Data, ProgramsQuery.Data, Operation.Variables> {
    /**
     * Returns the companion's constant OPERATION_ID, which is fixed when the class is compiled.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Default request body: passes false for autoPersistQueries and true for withQueryDocument, in
     * the parameter order shown by the three-argument overload below, together with the built-in
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same two flags as the no-argument version; only the scalar adapters come from the
     * caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
        true, scalarTypeAdapters)

    /**
     * Every other parse overload ends here. The library parser reads the JSON from source and
     * builds Data through responseFieldMapper, and an IOException while reading the stream
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource and handed
     * to the source-based overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
        scalarTypeAdapters)

    /**
     * Fills in ScalarTypeAdapters.DEFAULT, so parse(source) behaves exactly like parse(source,
     * ScalarTypeAdapters.DEFAULT).
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Traced for a byte string: parse(bytes) goes to parse(bytes, DEFAULT), which wraps the bytes
     * in a Buffer and then calls the source-based parser with the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the text that was minified once when the companion was initialised; calling this
     * does not minify the query again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared name object; its text must stay equal to the operation name written after
     * the word query in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds a new mapper object on each call. It only forwards the reader it is given to
     * Data(reader), which starts the chain of nested reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * The query text declares no variables, so the shared empty variables object is returned and
     * the request carries no input values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The raw and wrapped types are both Data, so the value, including null, is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Full form of the body composer: both flags and the adapters are forwarded untouched. The two
     * shorter overloads fix the flags to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Appearance block of a category. Both enum fields are nullable, so a null value in the reply
     * yields null here rather than an error.
     */
    data class Appearance(
        val __typename: String,
        val style: ServingVariant?,
        val size: PortionSize?
    ) {
        /**
         * Writes the three fields in array order. Enums go out through writeString as their
         * rawValue text, and a null enum is written as a null string.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], style?.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], size?.rawValue)
            }
        }

        companion object {
            /**
             * Indices 0 to 2 are used by both marshal and invoke. The true passed for style and
             * size marks them optional, which matches their nullable Kotlin types and the reads
             * below that have no !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("style", "style", null, true, null),
                ResponseField.forEnum("size", "size", null, true, null)
            )

            /**
             * Builds an Appearance from a reader that holds one appearance object. Any entry point
             * in this file reaches it only through Category's invoke.
             */
            operator fun invoke(reader: ResponseReader): Appearance {
                // __typename is required: if the reply holds null here, !! throws
                // NullPointerException and the exception leaves this reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Enum values arrive as strings. A null string skips the conversion and leaves
                // style null; otherwise the raw text is passed to ServingVariant's safeValueOf.
                val style = reader.readString(RESPONSE_FIELDS[1])?.let { ServingVariant.Companion.safeValueOf(it) }
                // Same pattern as style, with PortionSize's safeValueOf as the converter.
                val size = reader.readString(RESPONSE_FIELDS[2])?.let { PortionSize.Companion.safeValueOf(it) }
                return Appearance(__typename, style, size)
            }
        }
    }

    /**
     * One tag of a category program. Every field is non-null, so unlike Appearance a null in any
     * of them stops parsing.
     */
    data class Tag(
        val __typename: String,
        val name: String,
        val id: Int,
        val icon: String,
        val backgroundColor: String
    ) {
        /**
         * Writes follow the tags selection in the query text, where name comes before id.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeInt(RESPONSE_FIELDS[2], id)
                writer.writeString(RESPONSE_FIELDS[3], icon)
                writer.writeString(RESPONSE_FIELDS[4], backgroundColor)
            }
        }

        companion object {
            /**
             * Entries are in the same order as the tags selection in QUERY_DOCUMENT, so reader and
             * marshaller can share the indices 0 to 4.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("icon", "icon", null, false, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
            )

            /**
             * Reads all five fields with !!. For example, a tag whose icon is null throws
             * NullPointerException instead of producing a partial Tag.
             */
            operator fun invoke(reader: ResponseReader): Tag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                val id = reader.readInt(RESPONSE_FIELDS[2])!!
                val icon = reader.readString(RESPONSE_FIELDS[3])!!
                val backgroundColor = reader.readString(RESPONSE_FIELDS[4])!!
                return Tag(__typename, name, id, icon, backgroundColor)
            }
        }
    }

    /**
     * One filter entry on a category program: the type name, an int id and a name, all required.
     */
    data class Filter(
        val __typename: String,
        val id: Int,
        val name: String
    ) {
        /**
         * Writes the type name, id and name through the shared array, in the same order that
         * invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Each read uses !!, so a null id or name in the reply makes this reader throw.
             */
            operator fun invoke(reader: ResponseReader): Filter {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                return Filter(__typename, id, name)
            }
        }
    }

    /**
     * Length range of a category program in weeks, held as two required ints. For example, a reply
     * with 4 and 12 gives LengthWeeks(typename, 4, 12), stored exactly as received.
     */
    data class LengthWeeks(
        val __typename: String,
        val minProgramLengthWeeks: Int,
        val maxProgramLengthWeeks: Int
    ) {
        /**
         * Called only from Program's marshaller, because lengthWeeks there is non-null.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], minProgramLengthWeeks)
                writer.writeInt(RESPONSE_FIELDS[2], maxProgramLengthWeeks)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("minProgramLengthWeeks", "minProgramLengthWeeks", null, false, null),
                ResponseField.forInt("maxProgramLengthWeeks", "maxProgramLengthWeeks", null, false, null)
            )

            /**
             * Both bounds are read with !!, so a null minimum or maximum fails the read of the
             * enclosing Program.
             */
            operator fun invoke(reader: ResponseReader): LengthWeeks {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val minProgramLengthWeeks = reader.readInt(RESPONSE_FIELDS[1])!!
                val maxProgramLengthWeeks = reader.readInt(RESPONSE_FIELDS[2])!!
                return LengthWeeks(__typename, minProgramLengthWeeks, maxProgramLengthWeeks)
            }
        }
    }

    /**
     * One equipment item on a category program. icon and thumbnail are kept as the plain strings
     * the server sent.
     */
    data class Equipment(
        val __typename: String,
        val id: Int,
        val name: String,
        val icon: String,
        val thumbnail: String
    ) {
        /**
         * Writes the five required fields in the order of the equipment selection in the query
         * text.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], icon)
                writer.writeString(RESPONSE_FIELDS[4], thumbnail)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("icon", "icon", null, false, null),
                ResponseField.forString("thumbnail", "thumbnail", null, false, null)
            )

            /**
             * Every field goes through !!, so one null field in one item makes the whole equipment
             * list read throw.
             */
            operator fun invoke(reader: ResponseReader): Equipment {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val icon = reader.readString(RESPONSE_FIELDS[3])!!
                val thumbnail = reader.readString(RESPONSE_FIELDS[4])!!
                return Equipment(__typename, id, name, icon, thumbnail)
            }
        }
    }

    /**
     * A program inside a category: required scalars plus nullable enums and nullable lists whose
     * elements may also be null. Callers must handle null both for the whole list and for each
     * entry.
     */
    data class Program(
        val __typename: String,
        val id: Int,
        val name: String,
        val image: String,
        val type: ProgramType?,
        val difficulty: Difficulty?,
        val tags: List<Tag?>?,
        val filters: List<Filter?>?,
        val minDaysPerWeek: Int,
        val maxDaysPerWeek: Int,
        val lengthWeeks: LengthWeeks,
        val averageDuration: Int?,
        val restrictions: PregnancyStatus?,
        val equipment: List<Equipment?>?
    ) {
        /**
         * Mirrors invoke field by field. Nested objects and list elements supply their own
         * marshallers, so the write recurses through Tag, Filter, LengthWeeks and Equipment.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], image)
                writer.writeString(RESPONSE_FIELDS[4], type?.rawValue)
                writer.writeString(RESPONSE_FIELDS[5], difficulty?.rawValue)
                // Each element is written through its own marshaller. A null element is passed to
                // writeObject as null rather than dropped, and a null list skips the loop because
                // of value?.forEach.
                writer.writeList(RESPONSE_FIELDS[6], tags) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[7], filters) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeInt(RESPONSE_FIELDS[8], minDaysPerWeek)
                writer.writeInt(RESPONSE_FIELDS[9], maxDaysPerWeek)
                // lengthWeeks is non-null, so its marshaller is called directly, unlike the
                // optional objects elsewhere.
                writer.writeObject(RESPONSE_FIELDS[10], lengthWeeks.marshaller())
                // averageDuration is Int?, so a null duration is written as null here.
                writer.writeInt(RESPONSE_FIELDS[11], averageDuration)
                writer.writeString(RESPONSE_FIELDS[12], restrictions?.rawValue)
                writer.writeList(RESPONSE_FIELDS[13], equipment) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Fourteen entries whose indices 0 to 13 must match both the marshal calls and the
             * reads below. For example, index 10 is the required lengthWeeks object and index 11
             * the optional averageDuration.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("image", "image", null, false, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forEnum("difficulty", "difficulty", null, true, null),
                ResponseField.forList("tags", "tags", null, true, null),
                ResponseField.forList("filters", "filters", null, true, null),
                ResponseField.forInt("minDaysPerWeek", "minDaysPerWeek", null, false, null),
                ResponseField.forInt("maxDaysPerWeek", "maxDaysPerWeek", null, false, null),
                ResponseField.forObject("lengthWeeks", "lengthWeeks", null, false, null),
                ResponseField.forInt("averageDuration", "averageDuration", null, true, null),
                ResponseField.forEnum("restrictions", "restrictions", null, true, null),
                ResponseField.forList("equipment", "equipment", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Program {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val image = reader.readString(RESPONSE_FIELDS[3])!!
                // A null type in the reply leaves type null; otherwise the text goes to
                // ProgramType's safeValueOf.
                val type = reader.readString(RESPONSE_FIELDS[4])?.let { ProgramType.Companion.safeValueOf(it) }
                val difficulty = reader.readString(RESPONSE_FIELDS[5])?.let { Difficulty.Companion.safeValueOf(it) }
                // For each list item the reader opens one object and builds a Tag. The result is
                // List<Tag?>?, so both the list and single entries can be null.
                val tags = reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Tag(objectReader) }
                }
                val filters = reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Filter(objectReader) }
                }
                // Both day counts are required ints read with !!. A pair such as 3 and 5 is kept
                // as received, and no relation between them is checked here.
                val minDaysPerWeek = reader.readInt(RESPONSE_FIELDS[8])!!
                val maxDaysPerWeek = reader.readInt(RESPONSE_FIELDS[9])!!
                // lengthWeeks is declared non-optional. If the object is null, !! throws and the
                // exception leaves this Program reader and the readers above it.
                val lengthWeeks = reader.readObject(RESPONSE_FIELDS[10]) { objectReader -> LengthWeeks(objectReader) }!!
                // No !! here: a missing or null averageDuration stays null.
                val averageDuration = reader.readInt(RESPONSE_FIELDS[11])
                val restrictions = reader.readString(RESPONSE_FIELDS[12])?.let { PregnancyStatus.Companion.safeValueOf(it) }
                // Built the same way as tags and filters, but each item becomes an Equipment.
                val equipment = reader.readList(RESPONSE_FIELDS[13]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Equipment(objectReader) }
                }
                return Program(
                    __typename, id, name, image, type, difficulty, tags, filters, minDaysPerWeek,
                    maxDaysPerWeek, lengthWeeks, averageDuration, restrictions, equipment
                )
            }
        }
    }

    /**
     * A named group of programs with an optional appearance, an optional program list and a
     * required hasRecommended flag.
     */
    data class Category(
        val __typename: String,
        val id: Int,
        val name: String,
        val appearance: Appearance?,
        val programs: List<Program?>?,
        val hasRecommended: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                // appearance is optional, so a null appearance writes a null object instead of
                // calling a marshaller.
                writer.writeObject(RESPONSE_FIELDS[3], appearance?.marshaller())
                // Each Program writes its own nested tree. A null entry in programs is written as
                // a null object, and a null list runs no loop.
                writer.writeList(RESPONSE_FIELDS[4], programs) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                // hasRecommended is a non-null Boolean, so a value is always written.
                writer.writeBoolean(RESPONSE_FIELDS[5], hasRecommended)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("appearance", "appearance", null, true, null),
                ResponseField.forList("programs", "programs", null, true, null),
                ResponseField.forBoolean("hasRecommended", "hasRecommended", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Category {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                // The nested reader is handed to Appearance, and the result is nullable and stored
                // as is. This matches the true optional flag at index 3.
                val appearance = reader.readObject(RESPONSE_FIELDS[3]) { objectReader -> Appearance(objectReader) }
                // Each list item becomes a Program, which in turn reads its tags, filters,
                // lengthWeeks and equipment, so most of the parse work happens inside this call.
                val programs = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Program(objectReader) }
                }
                // !! makes a missing flag fatal. For example, a category with hasRecommended: null
                // throws NullPointerException.
                val hasRecommended = reader.readBoolean(RESPONSE_FIELDS[5])!!
                return Category(__typename, id, name, appearance, programs, hasRecommended)
            }
        }
    }

    /**
     * Same fields and logic as LengthWeeks, but used only under ActiveProgram. A change to
     * lengthWeeks in the activeProgram selection belongs here, and a change to it in the programs
     * selection belongs in LengthWeeks.
     */
    data class LengthWeeks1(
        val __typename: String,
        val minProgramLengthWeeks: Int,
        val maxProgramLengthWeeks: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], minProgramLengthWeeks)
                writer.writeInt(RESPONSE_FIELDS[2], maxProgramLengthWeeks)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("minProgramLengthWeeks", "minProgramLengthWeeks", null, false, null),
                ResponseField.forInt("maxProgramLengthWeeks", "maxProgramLengthWeeks", null, false, null)
            )

            /**
             * Reads both bounds with !!, exactly as LengthWeeks does.
             */
            operator fun invoke(reader: ResponseReader): LengthWeeks1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val minProgramLengthWeeks = reader.readInt(RESPONSE_FIELDS[1])!!
                val maxProgramLengthWeeks = reader.readInt(RESPONSE_FIELDS[2])!!
                return LengthWeeks1(__typename, minProgramLengthWeeks, maxProgramLengthWeeks)
            }
        }
    }

    /**
     * Copy of Tag used only for the tags of ActiveProgram. Its five entries follow the
     * activeProgram tags selection, where name again precedes id.
     */
    data class Tag1(
        val __typename: String,
        val name: String,
        val id: Int,
        val icon: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeInt(RESPONSE_FIELDS[2], id)
                writer.writeString(RESPONSE_FIELDS[3], icon)
                writer.writeString(RESPONSE_FIELDS[4], backgroundColor)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("icon", "icon", null, false, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
            )

            /**
             * A null in any of the five fields makes !! throw while reading the active program's
             * tags.
             */
            operator fun invoke(reader: ResponseReader): Tag1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                val id = reader.readInt(RESPONSE_FIELDS[2])!!
                val icon = reader.readString(RESPONSE_FIELDS[3])!!
                val backgroundColor = reader.readString(RESPONSE_FIELDS[4])!!
                return Tag1(__typename, name, id, icon, backgroundColor)
            }
        }
    }

    /**
     * Copy of Filter used only for the filters of ActiveProgram, with the same three required
     * fields.
     */
    data class Filter1(
        val __typename: String,
        val id: Int,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Same reads as Filter's invoke, returning a Filter1.
             */
            operator fun invoke(reader: ResponseReader): Filter1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                return Filter1(__typename, id, name)
            }
        }
    }

    /**
     * Copy of Equipment used only under ActiveProgram. Its required fields must stay in step with
     * the equipment selection inside activeProgram.
     */
    data class Equipment1(
        val __typename: String,
        val id: Int,
        val name: String,
        val icon: String,
        val thumbnail: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], icon)
                writer.writeString(RESPONSE_FIELDS[4], thumbnail)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("icon", "icon", null, false, null),
                ResponseField.forString("thumbnail", "thumbnail", null, false, null)
            )

            /**
             * All five reads use !!, so one incomplete item fails the whole equipment list of the
             * active program.
             */
            operator fun invoke(reader: ResponseReader): Equipment1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val icon = reader.readString(RESPONSE_FIELDS[3])!!
                val thumbnail = reader.readString(RESPONSE_FIELDS[4])!!
                return Equipment1(__typename, id, name, icon, thumbnail)
            }
        }
    }

    /**
     * The activeProgram object of videoWorkout. It holds the same data as Program, but its fields
     * follow the activeProgram selection, where difficulty comes after restrictions, and its
     * nested objects use the classes with the suffix 1.
     */
    data class ActiveProgram(
        val __typename: String,
        val id: Int,
        val name: String,
        val image: String,
        val type: ProgramType?,
        val minDaysPerWeek: Int,
        val maxDaysPerWeek: Int,
        val lengthWeeks: LengthWeeks1,
        val averageDuration: Int?,
        val restrictions: PregnancyStatus?,
        val difficulty: Difficulty?,
        val tags: List<Tag1?>?,
        val filters: List<Filter1?>?,
        val equipment: List<Equipment1?>?
    ) {
        /**
         * Writes the fields in this class's own order, with difficulty after restrictions, not in
         * Program's order.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], image)
                writer.writeString(RESPONSE_FIELDS[4], type?.rawValue)
                writer.writeInt(RESPONSE_FIELDS[5], minDaysPerWeek)
                writer.writeInt(RESPONSE_FIELDS[6], maxDaysPerWeek)
                // lengthWeeks is a non-null LengthWeeks1 here, so its marshaller is called
                // directly.
                writer.writeObject(RESPONSE_FIELDS[7], lengthWeeks.marshaller())
                writer.writeInt(RESPONSE_FIELDS[8], averageDuration)
                writer.writeString(RESPONSE_FIELDS[9], restrictions?.rawValue)
                writer.writeString(RESPONSE_FIELDS[10], difficulty?.rawValue)
                writer.writeList(RESPONSE_FIELDS[11], tags) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[12], filters) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[13], equipment) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Indices differ from Program's: here lengthWeeks is index 7 and difficulty index 10,
             * while in Program they are 10 and 5. Code copied between the two classes must have
             * every index rechecked.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("image", "image", null, false, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forInt("minDaysPerWeek", "minDaysPerWeek", null, false, null),
                ResponseField.forInt("maxDaysPerWeek", "maxDaysPerWeek", null, false, null),
                ResponseField.forObject("lengthWeeks", "lengthWeeks", null, false, null),
                ResponseField.forInt("averageDuration", "averageDuration", null, true, null),
                ResponseField.forEnum("restrictions", "restrictions", null, true, null),
                ResponseField.forEnum("difficulty", "difficulty", null, true, null),
                ResponseField.forList("tags", "tags", null, true, null),
                ResponseField.forList("filters", "filters", null, true, null),
                ResponseField.forList("equipment", "equipment", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ActiveProgram {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val image = reader.readString(RESPONSE_FIELDS[3])!!
                val type = reader.readString(RESPONSE_FIELDS[4])?.let { ProgramType.Companion.safeValueOf(it) }
                val minDaysPerWeek = reader.readInt(RESPONSE_FIELDS[5])!!
                val maxDaysPerWeek = reader.readInt(RESPONSE_FIELDS[6])!!
                // As in Program, a null lengthWeeks object makes !! throw.
                val lengthWeeks = reader.readObject(RESPONSE_FIELDS[7]) { objectReader -> LengthWeeks1(objectReader) }!!
                // Left nullable, so an active program without an average duration still parses.
                val averageDuration = reader.readInt(RESPONSE_FIELDS[8])
                val restrictions = reader.readString(RESPONSE_FIELDS[9])?.let { PregnancyStatus.Companion.safeValueOf(it) }
                // Read after restrictions to follow this class's field order. A null value leaves
                // difficulty null; otherwise Difficulty's safeValueOf converts the text.
                val difficulty = reader.readString(RESPONSE_FIELDS[10])?.let { Difficulty.Companion.safeValueOf(it) }
                // Each item becomes a Tag1. Both the list and its entries may be null, as with
                // Program's tags.
                val tags = reader.readList(RESPONSE_FIELDS[11]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Tag1(objectReader) }
                }
                val filters = reader.readList(RESPONSE_FIELDS[12]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Filter1(objectReader) }
                }
                val equipment = reader.readList(RESPONSE_FIELDS[13]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Equipment1(objectReader) }
                }
                return ActiveProgram(
                    __typename, id, name, image, type, minDaysPerWeek, maxDaysPerWeek, lengthWeeks,
                    averageDuration, restrictions, difficulty, tags, filters, equipment
                )
            }
        }
    }

    /**
     * Object under data: a nullable list of categories and an optional active program. Either can
     * be absent without the other being affected.
     */
    data class VideoWorkout(
        val __typename: String,
        val categories: List<Category?>?,
        val activeProgram: ActiveProgram?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null category list skips the loop, and a null category inside it is written as
                // a null object.
                writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                // A null active program writes a null object instead of calling ActiveProgram's
                // marshaller.
                writer.writeObject(RESPONSE_FIELDS[2], activeProgram?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("categories", "categories", null, true, null),
                ResponseField.forObject("activeProgram", "activeProgram", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): VideoWorkout {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each category read recurses into Appearance and Program, so the returned list
                // carries the full category tree.
                val categories = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Category(objectReader) }
                }
                // Optional object: the result may be null and is passed to the constructor as is.
                val activeProgram = reader.readObject(RESPONSE_FIELDS[2]) { objectReader -> ActiveProgram(objectReader) }
                return VideoWorkout(__typename, categories, activeProgram)
            }
        }
    }

    /**
     * Top of the tree that the mapper builds. Its only field, videoWorkout, is optional, so a
     * reply with videoWorkout null gives Data(null) rather than an error.
     */
    data class Data(
        val videoWorkout: VideoWorkout?
    ) : Operation.Data {
        /**
         * Override required by Operation.Data. It starts the recursive write at videoWorkout, and
         * a null videoWorkout writes a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], videoWorkout?.marshaller())
            }
        }

        companion object {
            /**
             * A single optional entry that matches the single top-level field selected in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Called by responseFieldMapper's map. Every nested read starts from here.
                val videoWorkout = reader.readObject(RESPONSE_FIELDS[0]) { objectReader -> VideoWorkout(objectReader) }
                return Data(videoWorkout)
            }
        }
    }

    /**
     * Constants shared by every ProgramsQuery instance and read by the overrides above.
     */
    companion object {
        /**
         * Fixed string returned by operationId(). It is not computed from QUERY_DOCUMENT at
         * runtime, so editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "4b0343010653dd5e378a0a43a8455efcb68c531cb039b8e5f01c22346bb7814d"

        // The query text is minified before it is sent
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query ProgramsQuery {
            |  videoWorkout {
            |    __typename
            |    categories {
            |      __typename
            |      id
            |      name
            |      appearance {
            |        __typename
            |        style
            |        size
            |      }
            |      programs {
            |        __typename
            |        id
            |        name
            |        image
            |        type
            |        difficulty
            |        tags {
            |          __typename
            |          name
            |          id
            |          icon
            |          backgroundColor
            |        }
            |        filters {
            |          __typename
            |          id
            |          name
            |        }
            |        minDaysPerWeek
            |        maxDaysPerWeek
            |        lengthWeeks {
            |          __typename
            |          minProgramLengthWeeks
            |          maxProgramLengthWeeks
            |        }
            |        averageDuration
            |        restrictions
            |        equipment {
            |          __typename
            |          id
            |          name
            |          icon
            |          thumbnail
            |        }
            |      }
            |      hasRecommended
            |    }
            |    activeProgram {
            |      __typename
            |      id
            |      name
            |      image
            |      type
            |      minDaysPerWeek
            |      maxDaysPerWeek
            |      lengthWeeks {
            |        __typename
            |        minProgramLengthWeeks
            |        maxProgramLengthWeeks
            |      }
            |      averageDuration
            |      restrictions
            |      difficulty
            |      tags {
            |        __typename
            |        name
            |        id
            |        icon
            |        backgroundColor
            |      }
            |      filters {
            |        __typename
            |        id
            |        name
            |      }
            |      equipment {
            |        __typename
            |        id
            |        name
            |        icon
            |        thumbnail
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Single OperationName object returned by name(). Its text matches the name given after
         * query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProgramsQuery"
        }
    }
}
