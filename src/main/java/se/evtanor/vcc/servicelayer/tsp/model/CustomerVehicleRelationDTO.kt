/*
 * Serializable model linking an account to a vehicle. Its verification status is required when it
 * is built; the other fields are readable from outside but settable only within the class.
 */
package se.evtanor.vcc.servicelayer.tsp.model

import java.io.Serializable

class CustomerVehicleRelationDTO(
        val account: String,
        val status: Status,
        val vehicle: AccountVehicleDTO) : Serializable {

        /**
         * Each of these starts null, and with private setters outside code can read them but not
         * change them.
         */
        var username: String? = null
                private set
        var nickName: String? = null
                private set
        var accountId: String? = null
                private set
        var customerVehicleRelationId: String? = null
                private set
        var accountVehicleRelation: String? = null
                private set
        var pushSettings: String? = null
                private set

        var isAppUserAlsoSubscriber: Boolean = false
                private set

        enum class Status {
                Unverified,
                Verified,
                Blocked
        }
}
