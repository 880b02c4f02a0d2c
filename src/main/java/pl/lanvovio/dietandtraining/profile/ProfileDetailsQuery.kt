/*
 * Builds one GraphQL operation that takes a date and asks for the me object (name, email, workout
 * counts, three aliased weight measurements, goal weight, diet mode and that day's hydration)
 * together with the article feed list. ProfileDetailsQuery holds the date, the minified query text
 * and the variables, and OperationRequestBodyComposer reads these to build the request body. On
 * the way back, SimpleOperationResponseParser calls responseFieldMapper, whose mapper starts
 * Data.invoke. Each nested companion invoke then reads its own FIELDS array and passes child
 * objects to small reader objects. Each marshaller walks the same FIELDS arrays in the same index
 * order to write a parsed tree back out.
 */
package pl.lanvovio.dietandtraining.profile

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.CustomScalarType
import pl.lanvovio.dietandtraining.type.DietGoal
import pl.lanvovio.dietandtraining.type.VolumeUnitType

/**
 * The date is the only primary-constructor property, so two queries are equal exactly when their
 * date values compare equal. variablesInstance is built from that date but lies outside the
 * primary constructor, so it plays no part in equals or hashCode.
 */
data class ProfileDetailsQuery(val date: DateWrapper) : Query<ProfileDetailsQuery.Data, ProfileDetailsQuery.Data, Operation.Variables> {
	/**
	 * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full text
	 * from QUERY_DOCUMENT, and the default scalar adapters convert the date variable.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Uses the same flags as the no-argument form, but scalar values such as the DATE variable are
	 * converted with the adapters the caller passes in.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
	    true, scalarTypeAdapters)

	/**
	 * Every parse overload ends here. The library parser reads the JSON from source and builds
	 * Data through responseFieldMapper, so this call drives the whole Data.invoke tree. An
	 * IOException raised while reading the source propagates to the caller.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
	    scalarTypeAdapters)

	/**
	 * Wraps the bytes in a fresh okio Buffer and delegates to the BufferedSource form, so both
	 * input types share one parsing path.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
	    scalarTypeAdapters)

	/**
	 * Fixes the adapters to ScalarTypeAdapters.DEFAULT for callers that pass no adapters of their
	 * own.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * For example, parse(bytes) calls parse(bytes, DEFAULT), which wraps the bytes in a Buffer and
	 * calls parse(buffer, DEFAULT), which in turn reaches SimpleOperationResponseParser.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Returns the shared companion string, so the minify step runs once when the companion loads
	 * rather than once per request.
	 */
	override fun queryDocument(): String  = QUERY_DOCUMENT
	/**
	 * Returns the same Variables object on every call; its valueMap and marshaller read date
	 * afresh each time they run.
	 */
	override fun variables(): Operation.Variables = variablesInstance
	/**
	 * Returns the input unchanged, because this query uses Data for both its data type and its
	 * wrapped data type.
	 */
	override fun wrapData(data: Data?): Data? = data
	/**
	 * The returned name must stay in step with the name written after the query keyword in
	 * QUERY_DOCUMENT.
	 */
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * Constant operation id handed to the request composer. When autoPersistQueries is true, the
	 * body can identify the operation by this value instead of by the query text.
	 */
	override fun operationId(): String = "13fcad4fda969b4397be0e203ae99457b2716445e33d444b7b08259088655346"
	/**
	 * Full form used by the two overloads above; autoPersistQueries and withQueryDocument pass
	 * through unchanged.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	@Transient
	private val variablesInstance: Operation.Variables = object : Operation.Variables() {

		// Builds a new mutable map on each call with one entry whose value is the DateWrapper
		// itself, not a converted string. Conversion to the wire form happens only in the
		// marshaller.
		override fun valueMap(): Map<String, Any> {
			val valueMap = mutableMapOf<String, Any>()
			// This key must match the variableName in the hydrationDay argument map in Me.FIELDS,
			// which resolves that field's date argument from these variables.
			valueMap["date"] = date
			return valueMap
		}

		// Writes the "date" variable as a custom scalar
		override fun marshaller(): InputFieldMarshaller = DateVariableWriter(this@ProfileDetailsQuery)
	}

	/**
	 * Creates a new mapper on each call; the mapper holds no state, so every parse gets an
	 * equivalent one.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data>  = ProfileFieldMapper()

	// Writes the query's "date" variable.
	class DateVariableWriter(
		private val profileDetailsQuery: ProfileDetailsQuery
	) : InputFieldMarshaller {
		// Tagging the DateWrapper with CustomScalarType.DATE leaves its wire form to the scalar
		// adapters chosen for the request body. The name "date" matches $date in QUERY_DOCUMENT.
		@Throws(IOException::class)
		override fun marshal(writer: InputFieldWriter) {
			writer.writeCustom("date", CustomScalarType.DATE, profileDetailsQuery.date)
		}
	}

	/**
	 * Entry point from the parser into the model classes: it receives the reader for the top-level
	 * data object and starts the recursive build.
	 */
	class ProfileFieldMapper: ResponseFieldMapper<ProfileDetailsQuery.Data> {
		override fun map(responseReader: ResponseReader): ProfileDetailsQuery.Data =
			ProfileDetailsQuery.Data.invoke(responseReader)
	}

	companion object {
		/**
		 * The returned name matches the operation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ProfileDetailsQuery"
		}
		/**
		 * ${'$'} puts a literal dollar sign into the raw string, giving $date rather than a Kotlin
		 * template. trimIndent strips the common indent, and QueryDocumentMinifier then compacts
		 * the text once. Every alias and argument here has a twin in a FIELDS array below, so any
		 * edit must touch both places.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
			query ProfileDetailsQuery(${'$'}date: Date!) {
			  me {
			    __typename
			    name
			    email
			    videoWorkout {
			      __typename
			      currentStreak
			      longestStreak
			      workoutsDone
			    }
			    firstMeasurement: measurement {
			      __typename
			      weight(request: {limit: 1, order: asc}) {
			        __typename
			        unit
			        value
			      }
			    }
			    firstMeasurementSinceStartingDiet: measurement {
			      __typename
			      weight(request: {limit: 1, useStartingValue: true}) {
			        __typename
			        unit
			        value
			      }
			    }
			    lastMeasurement: measurement {
			      __typename
			      weight(request: {limit: 1}) {
			        __typename
			        unit
			        value
			      }
			    }
			    goalWeight {
			      __typename
			      unit
			      value
			    }
			    diet {
			      __typename
			      mode
			    }
			    hydrationDay(date: ${'$'}date) {
			      __typename
			      goal {
			        __typename
			        unit
			        value
			      }
			      value {
			        __typename
			        unit
			        value
			      }
			    }
			  }
			  articleFeeds {
			    __typename
			    id
			    title
			    slug
			    teaser {
			      __typename
			      markdown
			      html
			    }
			    photoUrl
			    category {
			      __typename
			      label {
			        __typename
			        text
			        color
			      }
			    }
			  }
			}
			""".trimIndent())
	}

	/**
	 * Root of the response tree. Both properties are nullable, so a response that lacks me or
	 * articleFeeds still parses, and the missing property is left null.
	 */
	data class Data(val me: Me?, val articleFeeds: List<ArticleFeed?>?) : Operation.Data {
		/**
		 * Writes the fields in FIELDS order; a null me is written as a null object through the
		 * safe call.
		 */
		override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeObject(FIELDS[0], me?.marshaller())
				writer.writeList(FIELDS[1], articleFeeds, ArticleFeedListWriter)
			}
		}

		companion object {
			/**
			 * Both top-level fields are optional (the fourth argument is true) and take no
			 * arguments. Reader and marshaller refer to each entry by its index, so reordering
			 * this array swaps fields without any error.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null),
					ResponseField.forList("articleFeeds", "articleFeeds", null, true, null))
			/**
			 * Reads me through MeReader and the list through ArticleFeedListReader. No !! is used
			 * here, because neither field is required.
			 */
			fun invoke(reader: ResponseReader): Data {
				return Data(reader.readObject(FIELDS[0], MeReader),
						reader.readList(FIELDS[1], ArticleFeedListReader))
			}
		}

		/**
		 * Adapter that lets readObject call Me's companion builder as a plain function value; the
		 * sibling reader objects below play the same role for their own types.
		 */
		object MeReader: (ResponseReader) -> Me {
			override fun invoke(reader: ResponseReader): Me =
				Me.invoke(reader)
		}

		object ArticleFeedReader: (ResponseReader) -> ArticleFeed {
			override fun invoke(reader: ResponseReader): ArticleFeed =
				ArticleFeed.invoke(reader)
		}

		/**
		 * List items go through the same reader as a single ArticleFeed field, so both paths build
		 * the value the same way.
		 */
		object ArticleFeedListReader: (ResponseReader.ListItemReader) -> ArticleFeed {
			override fun invoke(reader: ResponseReader.ListItemReader): ArticleFeed =
				reader.readObject(ArticleFeedReader)
		}

		/**
		 * A null list produces no item writes from this lambda, while a null element is passed on
		 * as writeObject(null).
		 */
		object ArticleFeedListWriter: (List<ArticleFeed?>?, ResponseWriter.ListItemWriter) -> Unit {
			override fun invoke(list: List<ArticleFeed?>?, listItemWriter: ResponseWriter.ListItemWriter) {
				list?.forEach { elem -> listItemWriter.writeObject(elem?.marshaller()) }
			}
		}
	}

	/**
	 * Holds the me selection. __typename is the only non-nullable property, and the three
	 * measurement properties come from one server field, measurement, read under three aliases.
	 */
	data class Me(
		val __typename: String,
		val name: String?,
		val email: String?,
		val videoWorkout: VideoWorkout?,
		val firstMeasurement: FirstMeasurement?,
		val firstMeasurementSinceStartingDiet: FirstMeasurementSinceStartingDiet?,
		val lastMeasurement: LastMeasurement?,
		val goalWeight: GoalWeight?,
		val diet: Diet?,
		val hydrationDay: HydrationDay?
	) {
		/**
		 * Writes all ten FIELDS entries in index order; each object child goes through its own
		 * marshaller, or is written as null when absent.
		 */
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], name)
				writer.writeString(FIELDS[2], email)
				writer.writeObject(FIELDS[3], videoWorkout?.marshaller())
				writer.writeObject(FIELDS[4], firstMeasurement?.marshaller())
				writer.writeObject(FIELDS[5], firstMeasurementSinceStartingDiet?.marshaller())
				writer.writeObject(FIELDS[6], lastMeasurement?.marshaller())
				writer.writeObject(FIELDS[7], goalWeight?.marshaller())
				writer.writeObject(FIELDS[8], diet?.marshaller())
				writer.writeObject(FIELDS[9], hydrationDay?.marshaller())
			}
		}

		companion object {
			/**
			 * Entries 4 to 6 share fieldName "measurement" but differ in responseName; for
			 * example, FIELDS[6] reads the JSON key lastMeasurement. The hydrationDay entry
			 * records its date argument as a Variable reference named date, so it resolves against
			 * valueMap at read time instead of holding a fixed value.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forString("email", "email", null, true, null),
					ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null),
					ResponseField.forObject("firstMeasurement", "measurement", null, true, null),
					ResponseField.forObject("firstMeasurementSinceStartingDiet", "measurement", null, true, null),
					ResponseField.forObject("lastMeasurement", "measurement", null, true, null),
					ResponseField.forObject("goalWeight", "goalWeight", null, true, null),
					ResponseField.forObject("diet", "diet", null, true, null),
					ResponseField.forObject("hydrationDay", "hydrationDay", mapOf("date" to mapOf("kind" to "Variable", "variableName" to "date")), true, null))
			fun invoke(reader: ResponseReader): Me {
				// The !! on __typename throws a NullPointerException if the response lacks it, in
				// line with that field being non-optional; every other read may yield null. The
				// argument order must match both the constructor and the FIELDS indices.
				return Me(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readObject(FIELDS[3], VideoWorkoutReader), reader.readObject(FIELDS[4], FirstMeasurementReader), reader.readObject(FIELDS[5], FirstMeasurementSinceStartingDietReader), reader.readObject(FIELDS[6], LastMeasurementReader), reader.readObject(FIELDS[7], GoalWeightReader), reader.readObject(FIELDS[8], DietReader), reader.readObject(FIELDS[9], HydrationDayReader))
			}
		}

		object VideoWorkoutReader: (ResponseReader) -> VideoWorkout {
			override fun invoke(reader: ResponseReader): VideoWorkout =
				VideoWorkout.invoke(reader)
		}

		object FirstMeasurementReader: (ResponseReader) -> FirstMeasurement {
			override fun invoke(reader: ResponseReader): FirstMeasurement =
				FirstMeasurement.invoke(reader)
		}

		object FirstMeasurementSinceStartingDietReader: (ResponseReader) -> FirstMeasurementSinceStartingDiet {
			override fun invoke(reader: ResponseReader): FirstMeasurementSinceStartingDiet =
				FirstMeasurementSinceStartingDiet.invoke(reader)
		}

		object LastMeasurementReader: (ResponseReader) -> LastMeasurement {
			override fun invoke(reader: ResponseReader): LastMeasurement =
				LastMeasurement.invoke(reader)
		}

		object GoalWeightReader: (ResponseReader) -> GoalWeight {
			override fun invoke(reader: ResponseReader): GoalWeight =
				GoalWeight.invoke(reader)
		}

		object DietReader: (ResponseReader) -> Diet {
			override fun invoke(reader: ResponseReader): Diet =
				Diet.invoke(reader)
		}

		object HydrationDayReader: (ResponseReader) -> HydrationDay {
			override fun invoke(reader: ResponseReader): HydrationDay =
				HydrationDay.invoke(reader)
		}
	}

	/**
	 * Counts from the videoWorkout selection. All three counters are nullable Ints, so a missing
	 * count stays null rather than becoming 0.
	 */
	data class VideoWorkout(
		val __typename: String,
		val currentStreak: Int?,
		val longestStreak: Int?,
		val workoutsDone: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
        writer.apply {
          writeString(FIELDS[0], __typename)
          writeInt(FIELDS[1], currentStreak)
          writeInt(FIELDS[2], longestStreak)
          writeInt(FIELDS[3], workoutsDone)
        }
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("currentStreak", "currentStreak", null, true, null),
					ResponseField.forInt("longestStreak", "longestStreak", null, true, null),
					ResponseField.forInt("workoutsDone", "workoutsDone", null, true, null))
			/**
			 * Reads in FIELDS order; readInt returns null for any counter the response leaves out.
			 */
			fun invoke(reader: ResponseReader): VideoWorkout {
				return VideoWorkout(reader.readString(FIELDS[0])!!, reader.readInt(FIELDS[1]), reader.readInt(FIELDS[2]), reader.readInt(FIELDS[3]))
			}
		}
	}

	/**
	 * Weight list for the firstMeasurement alias, requested with limit 1 and ascending order. The
	 * list type itself still allows any length and null items.
	 */
	data class FirstMeasurement(val __typename: String, val weight: List<Weight?>?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeList(FIELDS[1], weight, WeightListWriter)
			}
		}

		companion object {
			/**
			 * Argument values are stored as strings, for example limit "1" and order "asc",
			 * mirroring the literals in QUERY_DOCUMENT. Changing one without the other leaves the
			 * field description and the query text in disagreement.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("weight", "weight", mapOf("request" to mapOf(
					"limit" to "1", "order" to "asc")), true, null))
			fun invoke(reader: ResponseReader): FirstMeasurement {
				// A null weight list stays null; otherwise each item goes through
				// WeightListReader.
				return FirstMeasurement(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1], WeightListReader))
			}
		}

		object WeightReader: (ResponseReader) -> Weight {
			override fun invoke(reader: ResponseReader): Weight =
				Weight.invoke(reader)
		}

		/**
		 * List items go through the same reader as a single Weight field, so both paths build
		 * the value the same way.
		 */
		object WeightListReader: (ResponseReader.ListItemReader) -> Weight {
			override fun invoke(reader: ResponseReader.ListItemReader): Weight =
				reader.readObject(WeightReader)
		}

		/**
		 * Mirrors WeightListReader on the write side, handing each element's marshaller, or null,
		 * to the item writer.
		 */
		object WeightListWriter: (List<Weight?>?, ResponseWriter.ListItemWriter) -> Unit {
			override fun invoke(list: List<Weight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
				list?.forEach { elem -> listItemWriter.writeObject(elem?.marshaller()) }
			}
		}
	}

	/**
	 * One weight entry. Here unit is a plain String, unlike the enum-typed unit of Goal and Value,
	 * and value is a nullable Double.
	 */
	data class Weight(val __typename: String, val unit: String?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			fun invoke(reader: ResponseReader): Weight {
				return Weight(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * Same structure as FirstMeasurement, but the list holds StartingWeight items and is requested
	 * with useStartingValue true instead of an order.
	 */
	data class FirstMeasurementSinceStartingDiet(val __typename: String, val weight: List<StartingWeight?>?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeList(FIELDS[1], weight, StartingWeightListWriter)
			}
		}

		companion object {
			/**
			 * The request map holds limit "1" and useStartingValue "true", matching the second
			 * measurement alias in QUERY_DOCUMENT.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("weight", "weight", mapOf("request" to mapOf(
					"limit" to "1", "useStartingValue" to "true")), true, null))
			fun invoke(reader: ResponseReader): FirstMeasurementSinceStartingDiet {
				return FirstMeasurementSinceStartingDiet(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1], StartingWeightListReader))
			}
		}

		object StartingWeightReader: (ResponseReader) -> StartingWeight {
			override fun invoke(reader: ResponseReader): StartingWeight =
				StartingWeight.invoke(reader)
		}

		/**
		 * List items go through the same reader as a single StartingWeight field, so both paths build
		 * the value the same way.
		 */
		object StartingWeightListReader: (ResponseReader.ListItemReader) -> StartingWeight {
			override fun invoke(reader: ResponseReader.ListItemReader): StartingWeight =
				reader.readObject(StartingWeightReader)
		}

		object StartingWeightListWriter: (List<StartingWeight?>?, ResponseWriter.ListItemWriter) -> Unit {
			override fun invoke(list: List<StartingWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
				list?.forEach { elem -> listItemWriter.writeObject(elem?.marshaller()) }
			}
		}
	}

	/**
	 * Weight, StartingWeight and LastWeight have the same shape but are separate classes, one for each
	 * aliased selection, so they are not interchangeable at the type level.
	 */
	data class StartingWeight(val __typename: String, val unit: String?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			/**
			 * Uses the same read order as Weight.invoke; only the result type differs.
			 */
			fun invoke(reader: ResponseReader): StartingWeight {
				return StartingWeight(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * Third measurement alias. Its request map holds only limit "1", so no order is sent for the
	 * single requested item.
	 */
	data class LastMeasurement(val __typename: String, val weight: List<LastWeight?>?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeList(FIELDS[1], weight, LastWeightListWriter)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("weight", "weight", mapOf("request" to mapOf(
					"limit" to "1")), true, null))
			fun invoke(reader: ResponseReader): LastMeasurement {
				return LastMeasurement(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1], LastWeightListReader))
			}
		}

		object LastWeightReader: (ResponseReader) -> LastWeight {
			override fun invoke(reader: ResponseReader): LastWeight =
				LastWeight.invoke(reader)
		}

		/**
		 * Reads each list item as an object through LastWeightReader, as the list readers of the
		 * other two aliases do.
		 */
		object LastWeightListReader: (ResponseReader.ListItemReader) -> LastWeight {
			override fun invoke(reader: ResponseReader.ListItemReader): LastWeight =
				reader.readObject(LastWeightReader)
		}

		object LastWeightListWriter: (List<LastWeight?>?, ResponseWriter.ListItemWriter) -> Unit {
			override fun invoke(list: List<LastWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
				list?.forEach { elem -> listItemWriter.writeObject(elem?.marshaller()) }
			}
		}
	}

	data class LastWeight(val __typename: String, val unit: String?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			fun invoke(reader: ResponseReader): LastWeight {
				return LastWeight(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * Goal weight is a single object on me, not a list, so it is read with readObject directly
	 * rather than through a list reader.
	 */
	data class GoalWeight(val __typename: String, val unit: String?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			fun invoke(reader: ResponseReader): GoalWeight {
				return GoalWeight(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * mode arrives as an enum string and is mapped to DietGoal with safeValueOf. The marshaller
	 * writes rawValue back, so a round trip passes through DietGoal's raw strings.
	 */
	data class Diet(val __typename: String, val mode: DietGoal?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], mode?.rawValue)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forEnum("mode", "mode", null, true, null))
			fun invoke(reader: ResponseReader): Diet {
				// The let runs only on a non-null string, so an absent mode stays null and
				// safeValueOf is never called.
				return Diet(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])?.let { DietGoal.safeValueOf(it) })
			}
		}
	}

	/**
	 * Unlike the other nested types, goal and value are non-nullable: hydrationDay itself may be
	 * null, but once it is present both children are required.
	 */
	data class HydrationDay(val __typename: String, val goal: Goal, val value: Value) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				// No safe call is needed here, because goal and value cannot be null after
				// parsing.
				writer.writeObject(FIELDS[1], goal.marshaller())
				writer.writeObject(FIELDS[2], value.marshaller())
			}
		}

		companion object {
			/**
			 * goal and value are declared non-optional (the fourth argument is false), matching
			 * the non-nullable properties.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("goal", "goal", null, false, null),
					ResponseField.forObject("value", "value", null, false, null))
			fun invoke(reader: ResponseReader): HydrationDay {
				// Each !! throws a NullPointerException if the hydrationDay object lacks
				// __typename, goal or value, so parsing fails instead of building a partial
				// HydrationDay.
				return HydrationDay(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1], GoalReader)!!, reader.readObject(FIELDS[2], ValueReader)!!)
			}
		}

		object GoalReader: (ResponseReader) -> Goal {
			override fun invoke(reader: ResponseReader): Goal =
				Goal.invoke(reader)
		}

		object ValueReader: (ResponseReader) -> Value {
			override fun invoke(reader: ResponseReader): Value =
				Value.invoke(reader)
		}
	}

	/**
	 * Hydration target for the requested day. unit is a VolumeUnitType read from its string form,
	 * and value is a nullable Double.
	 */
	data class Goal(val __typename: String, val unit: VolumeUnitType?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit?.rawValue)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forEnum("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			fun invoke(reader: ResponseReader): Goal {
				// The enum conversion uses the same null-guarded let as Diet.mode.
				return Goal(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])?.let { VolumeUnitType.safeValueOf(it) }, reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * Same shape as Goal, read from the value key of hydrationDay; it is a separate class, so goal
	 * and value are distinct types.
	 */
	data class Value(val __typename: String, val unit: VolumeUnitType?, val value: Double?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], unit?.rawValue)
				writer.writeDouble(FIELDS[2], value)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forEnum("unit", "unit", null, true, null),
					ResponseField.forDouble("value", "value", null, true, null))
			fun invoke(reader: ResponseReader): Value {
				return Value(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])?.let { VolumeUnitType.safeValueOf(it) }, reader.readDouble(FIELDS[2]))
			}
		}
	}

	/**
	 * One entry of articleFeeds. id is read as a nullable Int, and the teaser and category
	 * subobjects are both optional.
	 */
	data class ArticleFeed(
		val __typename: String,
		val id: Int?,
		val title: String?,
		val slug: String?,
		val teaser: Teaser?,
		val photoUrl: String?,
		val category: Category?
	) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeInt(FIELDS[1], id)
				writer.writeString(FIELDS[2], title)
				writer.writeString(FIELDS[3], slug)
				writer.writeObject(FIELDS[4], teaser?.marshaller())
				writer.writeString(FIELDS[5], photoUrl)
				writer.writeObject(FIELDS[6], category?.marshaller())
			}
		}

		companion object {
			/**
			 * Seven entries whose indices 0 to 6 line up with the constructor arguments in invoke
			 * and with the writes in the marshaller.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("id", "id", null, true, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forString("slug", "slug", null, true, null),
					ResponseField.forObject("teaser", "teaser", null, true, null),
					ResponseField.forString("photoUrl", "photoUrl", null, true, null),
					ResponseField.forObject("category", "category", null, true, null))
			fun invoke(reader: ResponseReader): ArticleFeed {
				return ArticleFeed(reader.readString(FIELDS[0])!!, reader.readInt(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readObject(FIELDS[4], TeaserReader), reader.readString(FIELDS[5]), reader.readObject(FIELDS[6], CategoryReader))
			}
		}

		object TeaserReader: (ResponseReader) -> Teaser {
			override fun invoke(reader: ResponseReader): Teaser =
				Teaser.invoke(reader)
		}

		object CategoryReader: (ResponseReader) -> Category {
			override fun invoke(reader: ResponseReader): Category =
				Category.invoke(reader)
		}
	}

	/**
	 * Teaser text in two forms, markdown and html, both nullable and read as plain strings.
	 */
	data class Teaser(val __typename: String, val markdown: String?, val html: String?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], markdown)
				writer.writeString(FIELDS[2], html)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("markdown", "markdown", null, true, null),
					ResponseField.forString("html", "html", null, true, null))
			fun invoke(reader: ResponseReader): Teaser {
				return Teaser(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readString(FIELDS[2]))
			}
		}
	}

	/**
	 * Wraps an optional label; a missing label reads as null and is written back as a null object.
	 */
	data class Category(val __typename: String, val label: Label?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeObject(FIELDS[1], label?.marshaller())
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("label", "label", null, true, null))
			fun invoke(reader: ResponseReader): Category {
				return Category(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1], LabelReader))
			}
		}

		object LabelReader: (ResponseReader) -> Label {
			override fun invoke(reader: ResponseReader): Label =
				Label.invoke(reader)
		}
	}

	/**
	 * text and color are kept as raw strings; nothing here parses or checks the color format.
	 */
	data class Label(val __typename: String, val text: String?, val color: String?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], text)
				writer.writeString(FIELDS[2], color)
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("text", "text", null, true, null),
					ResponseField.forString("color", "color", null, true, null))
			fun invoke(reader: ResponseReader): Label {
				return Label(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readString(FIELDS[2]))
			}
		}
	}
}
