package se.evtanor.vcc.servicebooking.map.models

import java.io.Serializable

/**
 * Represents a pair of geographic coordinates that have been marked as being
 * southwest and northeast.
 */
class BoundingBox(boundingBox: BoundingBox) : Serializable {
    var minLongitude: Double
    var maxLongitude: Double
    var minLatitude: Double
    var maxLatitude: Double

    /**
     * For creating an object having a copy of an existing instance.
     *
     * @param boundingBox object to be used for value definition of the new instance
     */
    init {
        // Copies each bound by value, so later changes to this instance leave the source box
        // untouched, and vice versa.
        minLongitude = boundingBox.minLongitude
        maxLongitude = boundingBox.maxLongitude
        minLatitude = boundingBox.minLatitude
        maxLatitude = boundingBox.maxLatitude
    }
}
