/*
 * Names account-linking push types, whose raw strings are the PascalCase constant names;
 * getAllRawTypes returns them in declaration order.
 */
package com.galrebex.pushhandling.domain.vehicleevent.accountlinking

enum class AccountLinkingNotificationType(val rawType: String) {
    VEHICLE_LINKED("VehicleLinked"),
    CLIMATE_TERMINATED("ClimateTerminated"),
    CLIMATE_WARNING("ClimateWarning");

    companion object {
        fun getAllRawTypes() = AccountLinkingNotificationType.values()
            .toList()
            .map { it.rawType }
    }
}
