/*
 * Wraps just a Vin as a NavigationDestination; the kotlinx.serialization plugin builds its
 * serializer from that one field.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ReleaseNotesDestination(
    val vin: Vin,
) : NavigationDestination
