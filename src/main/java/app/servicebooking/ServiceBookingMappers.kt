package app.servicebooking

import com.apollographql.apollo.api.i_2
import com.galrebex.customerapi.type.InputCreateBookingAdditionalOption
import com.galrebex.customerapi.type.InputCreateBookingProduct
import com.galrebex.customerapi.type.InputCreateBookingTimeslot
import com.galrebex.customerapi.type.InputGeoCode
import com.galrebex.servicebooking.data.api.models.AdditionalOption
import com.galrebex.servicebooking.data.api.models.LocationSource
import com.galrebex.servicebooking.data.api.models.PrimaryService
import com.galrebex.servicebooking.data.api.models.TimeSlot

/**
 * Keeps input order and size; an empty list maps to an empty list.
 */
fun List<AdditionalOption>.toCustomerAdditionalOptions(): List<InputCreateBookingAdditionalOption> {
    val c = i_2.c
    return map {
        InputCreateBookingAdditionalOption(
            uid = c.b(it.uid),
            id = c.b(it.id),
        )
    }
}

/**
 * Returns null unless both coordinates are present, so a half-filled location never yields a
 * geocode, e.g. latitude 57.7 with no longitude gives null.
 */
fun LocationSource.toCustomerLocation(): InputGeoCode? {
    val latitude = latitude ?: return null
    val longitude = longitude ?: return null

    return InputGeoCode(
        latitude = latitude,
        longitude = longitude,
    )
}

/**
 * Only uid is carried over; other PrimaryService fields are dropped.
 */
fun List<PrimaryService>.toCustomerPrimaryServices(): List<InputCreateBookingProduct> {
    val c = i_2.c
    return map {
        InputCreateBookingProduct(
            uid = c.b(it.uid),
        )
    }
}

/**
 * Each slot field is passed through i_2.c before building the input.
 */
fun TimeSlot.toCustomerTimeSlot(): InputCreateBookingTimeslot {
    val c = i_2.c
    val id = c.b(id)
    val startTimestamp = c.b(startTimestamp)
    val endTimestamp = c.b(endTimestamp)
    val type = c.b(type)
    val resource = c.b(resource)
    // Source field preference feeds the input field of the same name.
    val preferenceFrom = c.b(preference)

    return InputCreateBookingTimeslot(
        id = id,
        type = type,
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        resource = resource,
        preference = preferenceFrom,
    )
}
