/*
 * Serializable navigation destination that carries a Vin and a pairing flag.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * The flag defaults to false, so callers can pass only the Vin.
 */
@Serializable
data class ICupDataSharingActivationDestination(val vin: Vin, val userHasIncompletePairing: Boolean = false) :
    NavigationDestination
