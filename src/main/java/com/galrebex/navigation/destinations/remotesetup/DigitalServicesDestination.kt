/*
 * Serializable destination with a required Vin and a nullable consentUrl that callers must pass
 * explicitly, since it has no default.
 */
package com.galrebex.navigation.destinations.remotesetup

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class DigitalServicesDestination(
    val vin: Vin,
    val consentUrl: String?,
) : NavDestination
