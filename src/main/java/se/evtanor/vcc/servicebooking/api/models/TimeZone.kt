/*
 * Immutable value describing a time zone; every field is nullable yet must be passed explicitly.
 */
package se.evtanor.vcc.servicebooking.api.models

data class TimeZone(val id: String?,
                    val baseUtcOffset: String?,
                    val displayName: String?,
                    val tzdbName: String?)
