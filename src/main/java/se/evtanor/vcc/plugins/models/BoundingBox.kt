/*
 * Serializable box of longitude and latitude limits, built by copying each of the four limits from
 * another box.
 */
package se.evtanor.vcc.plugins.models

import java.io.Serializable

class BoundingBox(boundingBox: BoundingBox) : Serializable {
    var minLongitude: Double
    var maxLongitude: Double
    var minLatitude: Double
    var maxLatitude: Double


    init {
        minLongitude = boundingBox.minLongitude
        maxLongitude = boundingBox.maxLongitude
        minLatitude = boundingBox.minLatitude
        maxLatitude = boundingBox.maxLatitude
    }
}
