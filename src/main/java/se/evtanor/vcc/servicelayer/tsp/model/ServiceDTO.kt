/*
 * Mutable, serializable record of one service's status, failure reason, type, timestamps and ids.
 * It can be built empty, as a copy of another instance, or from a status, reason and type stamped
 * with the current time.
 */
package se.evtanor.vcc.servicelayer.tsp.model

import java.io.Serializable
import java.util.Date

class ServiceDTO : Serializable {

    var customTextId: Int = -1
    var errorDescriptionId: Int = -1

    var status: Status? = null
    var failureReason: FailureReason? = null
    var serviceType: ServiceType? = null
    var statusTimestamp: Date? = null
    var startTime: Date? = null

    var errorLabel: String? = null
    var errorDescription: String? = null
    var service: String? = null
    var customerServiceId: String? = null
    var vehicleId: String? = null

    constructor()

    /**
     * New Date objects keep later edits to the source's dates out of this copy. customTextId,
     * errorDescriptionId, errorLabel and errorDescription are not copied and keep their defaults.
     */
    constructor(serviceDTO: ServiceDTO) {
        this.status = serviceDTO.status
        this.failureReason = serviceDTO.failureReason
        this.serviceType = serviceDTO.serviceType

        this.statusTimestamp = serviceDTO.statusTimestamp?.run {
            Date(this.time)
        }

        this.startTime = serviceDTO.startTime?.run {
            Date(this.time)
        }

        this.service = serviceDTO.service
        this.customerServiceId = serviceDTO.customerServiceId
        this.vehicleId = serviceDTO.vehicleId
    }

    /**
     * Both timestamps get the current time and service and customerServiceId become empty, while
     * vehicleId stays null.
     */
    constructor(status: Status, reason: FailureReason, serviceType: ServiceType) {
        this.status = status
        this.failureReason = reason
        this.serviceType = serviceType
        this.statusTimestamp = Date()
        this.startTime = Date()
        this.service = EMPTY_STRING
        this.customerServiceId = EMPTY_STRING
    }

    /**
     * String concatenation prints a missing service or status as the text null.
     */
    override fun toString(): String {
        return service + " " + status
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
