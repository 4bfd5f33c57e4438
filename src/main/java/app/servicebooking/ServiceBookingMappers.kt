/*
 * Converts booking domain models into generated GraphQL input types for creating a booking. Most
 * fields are wrapped with Input.fromNullable, while the location mapper returns null unless both
 * coordinates are present. The list mappers keep element order and size and map each item
 * independently.
 */
package app.servicebooking

import com.apollographql.apollo.api.Input
import com.galrebex.customerapi.type.InputCreateBookingAdditionalOption
import com.galrebex.customerapi.type.InputCreateBookingProduct
import com.galrebex.customerapi.type.InputCreateBookingTimeslot
import com.galrebex.customerapi.type.InputGeoCode
import com.galrebex.servicebooking.data.api.models.AdditionalOption
import com.galrebex.servicebooking.data.api.models.LocationSource
import com.galrebex.servicebooking.data.api.models.PrimaryService
import com.galrebex.servicebooking.data.api.models.TimeSlot

fun List<AdditionalOption>.toCustomerAdditionalOptions(): List<InputCreateBookingAdditionalOption> {
    val c = Input.Companion
    return map {
        InputCreateBookingAdditionalOption(
            uid = c.fromNullable(it.uid),
            id = c.fromNullable(it.id),
        )
    }
}

fun LocationSource.toCustomerLocation(): InputGeoCode? {
    // A missing coordinate aborts the whole mapping with null; for example, latitude 59.3 with a
    // null longitude gives null, not a partial geocode.
    val latitude = latitude ?: return null
    val longitude = longitude ?: return null

    return InputGeoCode(
        latitude = latitude,
        longitude = longitude,
    )
}

fun List<PrimaryService>.toCustomerPrimaryServices(): List<InputCreateBookingProduct> {
    val c = Input.Companion
    return map {
        InputCreateBookingProduct(
            uid = c.fromNullable(it.uid),
        )
    }
}

/**
 * Each slot field is passed through Input.fromNullable before building the input.
 */
fun TimeSlot.toCustomerTimeSlot(): InputCreateBookingTimeslot {
    val c = Input.Companion
    val id = c.fromNullable<String?>(id)
    val startTimestamp = c.fromNullable<String?>(startTimestamp)
    val endTimestamp = c.fromNullable<String?>(endTimestamp)
    val type = c.fromNullable<String?>(type)
    val resource = c.fromNullable<String?>(resource)
    val preferenceFrom = c.fromNullable<Int?>(preference)

    // The field names differ from the source: startTimestamp and endTimestamp feed start and end,
    // and preference feeds preference.
    return InputCreateBookingTimeslot(
        id = id,
        type = type,
        start = startTimestamp,
        end = endTimestamp,
        resource = resource,
        preference = preferenceFrom,
    )
}
