/*
 * Map area described by the list of its border coordinates.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class MapArea(
    val borderCoordinates: List<Coordinates>
)
