/*
 * Navigation destination for a software failure, identified by its CarSoftwareFailureType rather
 * than a Vin.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * CarSoftwareFailureType needs a serializer too.
 */
@Serializable
data class CarSoftwareFailureDestination(
    val failureType: CarSoftwareFailureType,
) : NavigationDestination
