/*
 * Tells Apollo, through its ScalarType interface, which GraphQL custom scalar name maps to which
 * client class name.
 */
package pl.lanvovio.dietandtraining.type

import com.apollographql.apollo.api.ScalarType

enum class CustomScalarType : ScalarType {
    DATE {
        override fun typeName() = "Date"

        override fun className() = "pl.lanvovio.dietandtraining.data.offline.DateWrapper"
    },
    /**
     * Date and DateTime both name the same DateWrapper class, so both scalars end up as one client
     * type.
     */
    DATETIME {
        override fun typeName() = "DateTime"

        override fun className() = "pl.lanvovio.dietandtraining.data.offline.DateWrapper"
    },
    ID {
        override fun typeName() = "ID"

        override fun className() = "kotlin.String"
    },
    TOKEN {
        override fun typeName() = "Token"

        override fun className() = "kotlin.String"
    },
    /**
     * Both measurement value scalars map to java.lang.Integer, which fits the Int values the
     * measurement input types pass to writeCustom.
     */
    USERMEASUREMENTHEIGHTVALUETYPE {
        override fun typeName() = "UserMeasurementHeightValueType"

        override fun className() = "java.lang.Integer"
    },
    USERMEASUREMENTWEIGHTVALUETYPE {
        override fun typeName() = "UserMeasurementWeightValueType"

        override fun className() = "java.lang.Integer"
    };

    abstract override fun typeName(): String

    abstract override fun className(): String
}
