/*
 * A serializable data-class destination whose one argument is a Vin, so equal Vins give equal
 * destinations.
 */
package com.galrebex.navigation.destinations.car.dalralix

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class DalraLixViewDestination(
    public val vin: Vin,
) : NavigationDestination
