/*
 * Describes a map area by its four corners and checks whether a position falls strictly inside it.
 */
package se.evtanor.vcc.servicebooking.domain.model

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE

data class MapBounds(
    val topLeft: Coordinates,
    val topRight: Coordinates,
    val bottomLeft: Coordinates,
    val bottomRight: Coordinates
) {

    companion object {
        /**
         * With all four corners equal, includes is false for every position, since no value is
         * both greater and less than one bound.
         */
        fun noWhere(): MapBounds =
            MapBounds(
                topLeft = COORDINATES_NOWHERE,
                topRight = COORDINATES_NOWHERE,
                bottomLeft = COORDINATES_NOWHERE,
                bottomRight = COORDINATES_NOWHERE
            )
    }

    /**
     * Points exactly on an edge count as outside.
     */
    fun includes(position: Coordinates): Boolean {
        val fitsLatitude = position.latitude > this.bottomLeft.latitude &&
                position.latitude < this.topRight.latitude
        val fitsLongitude = position.longitude > this.bottomLeft.longitude &&
                position.longitude < this.bottomRight.longitude

        return fitsLatitude && fitsLongitude
    }
}
