package se.evtanor.vcc.servicelayer.tsp.model

import java.io.Serializable
import java.util.Date

/**
 * No constructor arguments; every field starts null and is set one by one.
 */
class ErsDTO : Serializable {
    // The status
    var status: String? = null

    // The time of when the status was set (could be null)
    var timestamp: Date? = null

    // The engine start warning
    var engineStartWarning: String? = null

    // The time of when the engine start warning was set. (could be null)
    var engineStartWarningTimestamp: Date? = null

}
