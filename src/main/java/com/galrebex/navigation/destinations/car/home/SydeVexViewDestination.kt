/*
 * Serializable navigation target that carries its vehicle identifier as a plain String, not as a
 * Vin; equality compares that string.
 */
package com.galrebex.navigation.destinations.car.home

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class SydeVexViewDestination(val vin: String) : NavigationDestination
