/*
 * Immutable value used as the element type of TimeSlot's subTimeslots list.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * endTimestamp and type are nullable but have no defaults, so callers must pass them, even as
 * null.
 */
data class SubTimeslot(val id : String,
                        val startTimestamp : String,
                        val endTimestamp : String?,
                        val type : String?)
