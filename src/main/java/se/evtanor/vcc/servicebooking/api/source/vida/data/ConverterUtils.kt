/*
 * Converts service, additional-service, location and time-slot models into g.q.a.r input objects,
 * each made by a factory call, setters and a closing a() call. The list converters keep size and
 * order and let exceptions through, while the Location and TimeSlot converters catch any
 * Exception.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data

import g.q.a.r.a
import g.q.a.r.f_2
import g.q.a.r.j_2
import g.q.a.r.k_2
import se.evtanor.vcc.servicebooking.api.source.luxe.model.Location
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

const val TYPE_SERVICE = "service"

/**
 * A null code becomes an empty string, so every model still yields exactly one element.
 */
fun List<ServiceModel>.toInputProductValetList(): List<j_2> {
    return this.map { model ->
        j_2.g().apply { b(model.code ?: "") }.a()
    }
}

/**
 * Same body as toInputProductValetList, so both give equal results for the same list.
 */
fun List<ServiceModel>.toInputProductListForAdapter(): List<j_2> =
    map { model ->
        j_2.g().apply { b(model.code ?: "") }.a()
    }

/**
 * Each id is passed through unchanged, one output per model.
 */
fun List<AdditionalServiceModel>.toInputAdditionalOptionList(): List<a> =
    map { model ->
        a.h().apply { b(model.id) }.a()
    }

// Returns null if the input can't be built.
fun Location.toInputPickupLocation(): f_2? = try {
    f_2.d().apply {
        // A missing latitude or longitude is replaced with 0.0 rather than causing a failure.
        b(latitude ?: 0.0)
        c(longitude ?: 0.0)
    }.a()
} catch (e: Exception) {
    null
}

// Returns null if the input can't be built.
fun TimeSlot.toInputTimeSlot(): k_2? = try {
    // Every TimeSlot field is passed as it is, and any exception while setting or finishing them
    // leads to null.
    k_2.h().apply {
        c(id)
        f(start)
        b(end)
        g(type)
        e(resource)
        d(preference)
    }.a()
} catch (e: Exception) {
    null
}
