/*
 * Holds a nullable product handle with the Vin and display ID as one serializable destination.
 */
package com.galrebex.navigation.destinations.subscription

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * productHandle has no default, so encoded input must still carry it, even as null.
 */
@Serializable
data class DigitalServicesStatusViewDestination(
    val productHandle: String?,
    val vin: Vin,
    val displayId: String,
) : NavDestination
