/*
 * Turns the app's booking models into the Apollo GraphQL input types used to create a booking.
 * Each converter is its own extension function. The list converters keep only each element's
 * identifier. The location converter yields a geocode only when both coordinates are present.
 */
package se.evtanor.vcc.servicebooking.api.utils

import com.apollographql.apollo.api.Input
import com.galrebex.customerapi.type.InputCreateBookingAdditionalOption
import com.galrebex.customerapi.type.InputGeoCode
import com.galrebex.customerapi.type.InputCreateBookingProduct
import com.galrebex.customerapi.type.InputCreateBookingTimeslot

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

fun List<PrimaryService>.toInputProductList(): List<InputCreateBookingProduct> {
    // Gives one input per element in the same order, so an empty list gives an empty list; only
    // uid is carried over.
    return map {
        InputCreateBookingProduct(
            id = Input.fromNullable(it.uid)
        )
    }
}

/**
 * Each of the six time-slot fields is copied one to one, with every value wrapped in an Input.
 */
fun TimeSlot.toInputTimeSlot(): InputCreateBookingTimeslot {
    return InputCreateBookingTimeslot(
        id = Input.fromNullable(id),
        start = Input.fromNullable(start),
        end = Input.fromNullable(end),
        type = Input.fromNullable(type),
        resource = Input.fromNullable(resource),
        preference = Input.fromNullable(preference)
    )
}

fun Location.toInputPickupLocation(): InputGeoCode? {
    // Both coordinates must be non-null. If either one is missing, no partial point is built and
    // the caller gets null.
    return if (latitude != null && longitude != null) {
        InputGeoCode(
            latitude = latitude!!.toDouble(),
            longitude = longitude!!.toDouble()
        )
    } else {
        null
    }
}

fun List<AdditionalOption>.toInputAdditionalOptionList(): List<InputCreateBookingAdditionalOption> {
    // Only the option id reaches the booking input; all other option data is dropped.
    return map {
        InputCreateBookingAdditionalOption(
            id = Input.fromNullable(it.id)
        )
    }
}
