/*
 * Sends a weight measurement to GraphQL as an input object that pairs an integer value with a
 * weight unit.
 */
package pl.lanvovio.dietandtraining.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Weight measurement input: a value together with its weight unit.
 */
data class UserMeasurementWeightInputType(
    val value: Int,
    val unit: UserMeasurementWeightUnitType
) : InputType {
    /**
     * Both fields are always written: 70 with KG writes value 70 through the weight value scalar
     * and unit "kg".
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("value", CustomScalarType.USERMEASUREMENTWEIGHTVALUETYPE, value)
        writer.writeString("unit", unit.rawValue)
    }
}
