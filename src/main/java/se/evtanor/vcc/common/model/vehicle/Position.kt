package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Date

/**
 * A position of the car, as sent from the car or as calculated by the app (see [VehiclePosition]).
 */
class Position() : Serializable {
    var latitude: Double? = null
    var longitude: Double? = null
    var timestamp: Date? = null

    constructor(position: Position) : this() {
        latitude = position.latitude
        longitude = position.longitude
        timestamp = position.timestamp?.let { Date(it.time) }
    }
}
