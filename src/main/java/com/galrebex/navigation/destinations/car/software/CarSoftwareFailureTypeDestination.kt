/*
 * Serializable enum of four values, encoded by entry name; it implements no NavDestination.
 */
package com.galrebex.navigation.destinations.car.software

import kotlinx.serialization.Serializable

@Serializable
enum class CarSoftwareFailureTypeDestination {
    OTA_UPDATE_FAILED,
    OTA_UPDATE_FAILED_CRITICAL,
    OTA_SOFTWARE_GENERAL_FAILED,
    OTA_INSTALLATION_UNKNOWN
}
