package pl.lanvovio.dietandtraining.profile

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException
import pl.lanvovio.dietandtraining.type.CustomScalarType

/**
 * date is untyped, so the compiler checks nothing here; the object given is handed on as-is to the
 * DATE scalar writer, null included.
 */
class ProfileDetailsQuery(val date: Any?) {

    // Writes the query's "date" variable.
    class DateVariableWriter(
        private val profileDetailsQuery: ProfileDetailsQuery
    ) : InputFieldMarshaller {
        /**
         * Declared so Java callers must handle it; any IOException from the writer propagates
         * unchanged.
         */
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // The value is written as the DATE custom scalar, so its encoding comes from the
            // adapter registered for that scalar type, not from this class.
            writer.writeCustom("date", CustomScalarType.DATE, profileDetailsQuery.date)
        }
    }

    class LastWeight {
        /**
         * LastWeightListWriter calls this once per non-null element.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
            }
        }

        companion object {
            fun invoke(reader: ResponseReader): LastWeight = LastWeight()
        }
    }

    class StartingWeight {
        /**
         * StartingWeightListWriter calls this once per non-null element.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
            }
        }

        companion object {
            fun invoke(reader: ResponseReader): StartingWeight = StartingWeight()
        }
    }

    class Weight {
        /**
         * WeightListWriter calls this once per non-null element.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
            }
        }

        companion object {
            fun invoke(reader: ResponseReader): Weight = Weight()
        }
    }

    class VideoWorkout {
        companion object {
            fun invoke(reader: ResponseReader): VideoWorkout = VideoWorkout()
        }
    }

    class Value {
        companion object {
            fun invoke(reader: ResponseReader): Value = Value()
        }
    }

    class Teaser {
        companion object {
            fun invoke(reader: ResponseReader): Teaser = Teaser()
        }
    }

    class Me {
        companion object {
            fun invoke(reader: ResponseReader): Me = Me()
        }

        /**
         * Each reader is a singleton function object, so it can be passed where a (ResponseReader)
         * -> T is expected without allocating a new lambda. Names such as Diet resolve to the
         * sibling classes of ProfileDetailsQuery, not to classes nested in Me.
         */
        object DietReader: (ResponseReader) -> Diet {
            override fun invoke(reader: ResponseReader): Diet =
                Diet.invoke(reader)
        }

        object FirstMeasurementReader: (ResponseReader) -> FirstMeasurement {
            override fun invoke(reader: ResponseReader): FirstMeasurement =
                FirstMeasurement.invoke(reader)
        }

        object FirstMeasurementSinceStartingDietReader: (ResponseReader) -> FirstMeasurementSinceStartingDiet {
            override fun invoke(reader: ResponseReader): FirstMeasurementSinceStartingDiet =
                FirstMeasurementSinceStartingDiet.invoke(reader)
        }

        object GoalWeightReader: (ResponseReader) -> GoalWeight {
            override fun invoke(reader: ResponseReader): GoalWeight =
                GoalWeight.invoke(reader)
        }

        object HydrationDayReader: (ResponseReader) -> HydrationDay {
            override fun invoke(reader: ResponseReader): HydrationDay =
                HydrationDay.invoke(reader)
        }

        object LastMeasurementReader: (ResponseReader) -> LastMeasurement {
            override fun invoke(reader: ResponseReader): LastMeasurement =
                LastMeasurement.invoke(reader)
        }

        object VideoWorkoutReader: (ResponseReader) -> VideoWorkout {
            override fun invoke(reader: ResponseReader): VideoWorkout =
                VideoWorkout.invoke(reader)
        }
    }

    class LastMeasurement {
        companion object {
            fun invoke(reader: ResponseReader): LastMeasurement = LastMeasurement()
        }

        /**
         * Resolves to ProfileDetailsQuery.LastWeight; the list reader below reuses this object for
         * each item.
         */
        object LastWeightReader: (ResponseReader) -> LastWeight {
            override fun invoke(reader: ResponseReader): LastWeight =
                LastWeight.invoke(reader)
        }

        /**
         * List items go through the same reader as a single LastWeight field, so both paths build
         * the value the same way.
         */
        object LastWeightListReader: (ResponseReader.ListItemReader) -> LastWeight {
            override fun invoke(reader: ResponseReader.ListItemReader): LastWeight =
                reader.readObject(LastWeightReader)
        }

        /**
         * Writes one item per element, in list order. A null list writes no items at all, but a
         * null element still makes one writeObject call with a null marshaller, so the element's
         * position in the list is kept.
         */
        object LastWeightListWriter: (List<LastWeight?>?, ResponseWriter.ListItemWriter) -> Unit {
            fun writeList(list: List<LastWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (elem in list) {
                        listItemWriter.writeObject(elem?.marshaller())
                    }
                }

            }

            /**
             * Delegates so the object can be passed wherever a function taking a list and a
             * ListItemWriter is expected.
             */
            override fun invoke(list: List<LastWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                writeList(list, listItemWriter)
            }

        }
    }

    class Label {
        companion object {
            fun invoke(reader: ResponseReader): Label = Label()
        }
    }

    class HydrationDay {
        companion object {
            fun invoke(reader: ResponseReader): HydrationDay = HydrationDay()
        }

        object Goal2Reader: (ResponseReader) -> Goal2 {
            override fun invoke(reader: ResponseReader): Goal2 =
                Goal2.invoke(reader)
        }

        object ValueReader: (ResponseReader) -> Value {
            override fun invoke(reader: ResponseReader): Value =
                Value.invoke(reader)
        }
    }

    class Goal2 {
        companion object {
            fun invoke(reader: ResponseReader): Goal2 = Goal2()
        }
    }

    class GoalWeight {
        companion object {
            fun invoke(reader: ResponseReader): GoalWeight = GoalWeight()
        }
    }

    class FirstMeasurementSinceStartingDiet {
        companion object {
            fun invoke(reader: ResponseReader): FirstMeasurementSinceStartingDiet = FirstMeasurementSinceStartingDiet()
        }

        object StartingWeightReader: (ResponseReader) -> StartingWeight {
            override fun invoke(reader: ResponseReader): StartingWeight =
                StartingWeight.invoke(reader)
        }

        object StartingWeightListReader: (ResponseReader.ListItemReader) -> StartingWeight {
            override fun invoke(reader: ResponseReader.ListItemReader): StartingWeight =
                reader.readObject(StartingWeightReader)
        }

        /**
         * Same rules as LastWeightListWriter: a null list writes nothing, and each element, null
         * or not, takes one slot in order.
         */
        object StartingWeightListWriter: (List<StartingWeight?>?, ResponseWriter.ListItemWriter) -> Unit {
            fun writeList(list: List<StartingWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (elem in list) {
                        listItemWriter.writeObject(elem?.marshaller())
                    }
                }

            }

            override fun invoke(list: List<StartingWeight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                writeList(list, listItemWriter)
            }

        }
    }

    class FirstMeasurement {
        companion object {
            fun invoke(reader: ResponseReader): FirstMeasurement = FirstMeasurement()
        }

        object WeightReader: (ResponseReader) -> Weight {
            override fun invoke(reader: ResponseReader): Weight =
                Weight.invoke(reader)
        }

        object WeightListReader: (ResponseReader.ListItemReader) -> Weight {
            override fun invoke(reader: ResponseReader.ListItemReader): Weight =
                reader.readObject(WeightReader)
        }

        /**
         * Same rules as LastWeightListWriter: a null list writes nothing, and each element, null
         * or not, takes one slot in order.
         */
        object WeightListWriter: (List<Weight?>?, ResponseWriter.ListItemWriter) -> Unit {
            fun writeList(list: List<Weight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (elem in list) {
                        listItemWriter.writeObject(elem?.marshaller())
                    }
                }

            }

            override fun invoke(list: List<Weight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                writeList(list, listItemWriter)
            }

        }
    }

    class Diet {
        companion object {
            fun invoke(reader: ResponseReader): Diet = Diet()
        }
    }

    class Data {
        companion object {
            fun invoke(reader: ResponseReader): Data = Data()
        }

        object ArticleFeedReader: (ResponseReader) -> ArticleFeed {
            override fun invoke(reader: ResponseReader): ArticleFeed =
                ArticleFeed.invoke(reader)
        }

        object ArticleFeedListReader: (ResponseReader.ListItemReader) -> ArticleFeed {
            override fun invoke(reader: ResponseReader.ListItemReader): ArticleFeed =
                reader.readObject(ArticleFeedReader)
        }

        /**
         * Same rules as LastWeightListWriter: a null list writes nothing, and each element, null
         * or not, takes one slot in order.
         */
        object ArticleFeedListWriter: (List<ArticleFeed?>?, ResponseWriter.ListItemWriter) -> Unit {
            fun writeList(list: List<ArticleFeed?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (elem in list) {
                        listItemWriter.writeObject(elem?.marshaller())
                    }
                }

            }

            override fun invoke(list: List<ArticleFeed?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                writeList(list, listItemWriter)
            }

        }

        object MeReader: (ResponseReader) -> Me {
            override fun invoke(reader: ResponseReader): Me =
                Me.invoke(reader)
        }
    }

    class ArticleFeed {
        /**
         * ArticleFeedListWriter calls this once per non-null element.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
            }
        }

        companion object {
            fun invoke(reader: ResponseReader): ArticleFeed = ArticleFeed()
        }

        object CategoryReader: (ResponseReader) -> Category {
            override fun invoke(reader: ResponseReader): Category =
                Category.invoke(reader)
        }

        object TeaserReader: (ResponseReader) -> Teaser {
            override fun invoke(reader: ResponseReader): Teaser =
                Teaser.invoke(reader)
        }
    }

    class Category {
        companion object {
            fun invoke(reader: ResponseReader): Category = Category()
        }

        object LabelReader: (ResponseReader) -> Label {
            override fun invoke(reader: ResponseReader): Label =
                Label.invoke(reader)
        }
    }

    /**
     * Root mapper for this query: the whole response is turned into a Data value.
     */
    class ProfileFieldMapper: ResponseFieldMapper<ProfileDetailsQuery.Data> {
        override fun map(responseReader: ResponseReader): ProfileDetailsQuery.Data =
            ProfileDetailsQuery.Data.invoke(responseReader)
    }
}
