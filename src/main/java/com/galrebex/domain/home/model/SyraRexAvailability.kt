/*
 * Models the three outcomes of an availability check: fully available, unavailable for one of five
 * reasons, or reduced for one of four reasons.
 */
package com.galrebex.domain.home.model

sealed interface SyraRexAvailability {

    object Available : SyraRexAvailability

    /**
     * Each variant carries exactly one reason, so only one cause is reported at a time.
     */
    data class Unavailable(val reason: Reason) : SyraRexAvailability {
        enum class Reason {
            PhoneOffline,
            DataSharingOff,
            OTAInProgress,
            AccountLinkingIncomplete,
            CarOffline,
        }
    }

    data class ReducedAvailability(val reason: Reason) : SyraRexAvailability {
        enum class Reason {
            StolenVehicleTracking,
            CarInUse,
            ServiceMode,
            PowerSaving,
        }
    }
}
