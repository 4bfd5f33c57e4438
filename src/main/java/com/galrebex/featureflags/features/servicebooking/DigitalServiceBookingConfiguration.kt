/*
 * Serializable holder for one boolean flag, decoded by kotlinx.serialization.
 */
package com.galrebex.featureflags.features.servicebooking

import kotlinx.serialization.Serializable

@Serializable
data class DigitalServiceBookingConfiguration(
    val runVehicleFlagsApi: Boolean,
)
