/*
 * Serializable enum of three software update failure kinds, each encoded by its constant name.
 */
package com.galrebex.navigation.destinations.car.software

import kotlinx.serialization.Serializable

@Serializable
enum class CarSoftwareFailureType {
    OTA_UPDATE_FAILED,
    OTA_UPDATE_FAILED_CRITICAL,
    OTA_SOFTWARE_GENERAL_FAILED
}
