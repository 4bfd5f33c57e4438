/*
 * A serializable destination keyed by a plain String carId rather than a Vin.
 */
package com.galrebex.navigation.destinations.car.dalralix

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public data class DalraLixAboutViewDestination(
    public val carId: String,
) : NavigationDestination
