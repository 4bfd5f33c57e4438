/*
 * Holds one time slot as an id with start and end strings, plus three optional attributes.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

data class TimeSlot(
    val id: String,
    val start: String,
    val end: String,
    val type: String? = null,
    val resource: String? = null,
    val preference: Int? = null
)
