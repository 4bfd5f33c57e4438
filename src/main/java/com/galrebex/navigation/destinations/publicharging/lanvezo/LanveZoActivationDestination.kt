/*
 * Serializable singleton destination with no arguments, so every reference is the same object.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object LanveZoActivationDestination : NavigationDestination
