/*
 * Declares a serializable navigation destination whose only argument is a Vin, carried through
 * navigation.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class JalleRexViewDestination(
    public val vin: Vin,
) : NavigationDestination
