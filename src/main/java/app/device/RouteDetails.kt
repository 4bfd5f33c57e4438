/*
 * Mutable route value: optional URL and waypoint count plus a required BoundingBox.
 */
package app.device

import se.evtanor.vcc.plugins.models.BoundingBox

data class RouteDetails(
    var url: String?,
    var numberOfWaypoints: Int?,
    var boundingBox: BoundingBox
)
