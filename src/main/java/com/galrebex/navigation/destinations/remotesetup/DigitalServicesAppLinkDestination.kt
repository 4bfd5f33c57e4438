/*
 * Serializable destination with an optional Vin; its null default lets it be built without
 * arguments and lets an absent vin field decode as null.
 */
package com.galrebex.navigation.destinations.remotesetup

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class DigitalServicesAppLinkDestination(val vin: Vin? = null) : NavDestination
