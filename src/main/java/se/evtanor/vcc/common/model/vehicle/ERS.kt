/*
 * Holds an ERS status and an engine-start warning as serializable value data, each with its own
 * timestamp. The copy constructor rebuilds both Dates, and equals and hashCode use all four
 * fields.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Date
import java.util.Objects

class ERS : Serializable {
    var status: ERSStatus? = null
    var timestamp: Date? = null
    var engineStartWarning: EngineStartWarning? = null
    var engineStartWarningTimestamp: Date? = null

    constructor() {}

    constructor(ers: ERS) {
        status = ers.status
        // Each Date is rebuilt from its milliseconds, so the copy does not share the source's
        // mutable instance. A null timestamp stays null.
        ers.timestamp?.let { timestamp = Date(it.time) }
        engineStartWarning = ers.engineStartWarning
        ers.engineStartWarningTimestamp?.let { engineStartWarningTimestamp = Date(it.time) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val ers = other as ERS
        return (status == ers.status && timestamp == ers.timestamp && engineStartWarning == ers.engineStartWarning && engineStartWarningTimestamp == ers.engineStartWarningTimestamp)
    }

    override fun hashCode(): Int {
        return Objects.hash(status, timestamp, engineStartWarning, engineStartWarningTimestamp)
    }
}
