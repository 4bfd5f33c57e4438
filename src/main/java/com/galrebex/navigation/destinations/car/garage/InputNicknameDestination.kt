/*
 * Serializable navigation destination with one vin string, and data-class equality compares that
 * string.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class InputNicknameDestination(val vin: String) : NavigationDestination
