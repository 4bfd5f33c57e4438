package se.evtanor.vcc.servicebooking.api.utils

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.type.InputAdditionalOption
import com.evtanor.customerapi.type.InputPickupLocation
import com.evtanor.customerapi.type.InputProduct
import com.evtanor.customerapi.type.InputTimeSlot

import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.model.Location

/**
 * ConverterUtils class
 *
 * This class is for implementation of any extension functions needed for the conversion.
 *
 */

fun List<PrimaryService>.toInputProductList(): List<InputProduct> {
    // Order and size follow the input list one to one, so an empty list gives an empty list.
    return map {
        InputProduct(
            id = Input.fromNullable(it.uid)
        )
    }
}

fun TimeSlot.toInputTimeSlot(): InputTimeSlot {
    return InputTimeSlot(
        id = Input.fromNullable(id),
        start = Input.fromNullable(start),
        end = Input.fromNullable(end),
        type = Input.fromNullable(type),
        resource = Input.fromNullable(resource),
        preference = Input.fromNullable(preference)
    )
}

/**
 * Returns null unless both coordinates are present, so a location with only one of them gives no
 * pickup location at all rather than a partial one.
 */
fun Location.toInputPickupLocation(): InputPickupLocation? {
    return if (latitude != null && longitude != null) {
        InputPickupLocation(
            latitude = latitude!!.toDouble(),
            longitude = longitude!!.toDouble()
        )
    } else {
        null
    }
}

fun List<AdditionalOption>.toInputAdditionalOptionList(): List<InputAdditionalOption> {
    return map {
        InputAdditionalOption(
            id = Input.fromNullable(it.id)
        )
    }
}
