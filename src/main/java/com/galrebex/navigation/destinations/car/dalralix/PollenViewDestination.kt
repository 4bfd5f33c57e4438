/*
 * A serializable destination taking only a Pollen value, with no Vin alongside it.
 */
package com.galrebex.navigation.destinations.car.dalralix

import Uo.NavigationDestination
import com.galrebex.car.dalralix.domain.entity.Pollen
import kotlinx.serialization.Serializable

@Serializable
public data class PollenViewDestination(
    public val pollen: Pollen
) : NavigationDestination
