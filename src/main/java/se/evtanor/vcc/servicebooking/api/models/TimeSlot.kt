/*
 * Immutable value for one timeslot, which can nest SubTimeslot entries.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id and start are required; subTimeslots may be null, which is not the same as an empty
 * list.
 */
data class TimeSlot(val id: String,
                    val start: String,
                    val end: String? = null,
                    val type: String? = null,
                    val resource: String? = null,
                    val preference: Int? = null,
                    val subTimeslots : List<SubTimeslot>? = null )
