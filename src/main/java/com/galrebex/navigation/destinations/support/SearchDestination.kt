/*
 * Serializable navigation destination that carries a country code, a Vin and two optional vehicle
 * hints.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * isCarByVolvo and vehicleType fall back to false and null when omitted, both in constructor calls
 * and in decoding; Vin must itself be serializable for this to compile.
 */
@Serializable
data class SearchDestination(
    val countryCode: String,
    val vin: Vin,
    val isCarByVolvo: Boolean = false,
    val vehicleType: String? = null,
) : NavigationDestination
