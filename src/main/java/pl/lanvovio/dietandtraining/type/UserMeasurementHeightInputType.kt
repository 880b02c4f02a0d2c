/*
 * Sends a height measurement to GraphQL as an input object that pairs an integer value with a
 * length unit.
 */
package pl.lanvovio.dietandtraining.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Height measurement input: a value together with its length unit.
 */
data class UserMeasurementHeightInputType(
    val value: Int,
    val unit: LengthUnitType
) : InputType {
    /**
     * Writes value through the height value custom scalar and unit as its rawValue, so 180 with CM
     * writes value 180 and unit "cm".
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("value", CustomScalarType.USERMEASUREMENTHEIGHTVALUETYPE, value)
        writer.writeString("unit", unit.rawValue)
    }
}
