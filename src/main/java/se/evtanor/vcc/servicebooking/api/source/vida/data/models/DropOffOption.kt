/*
 * Identifies a drop-off option only by its required string id.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

data class DropOffOption(
    val id: String
)
