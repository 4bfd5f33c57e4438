/*
 * Serializable singleton destination with no arguments, so every navigation to it uses one shared
 * object.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object LanveZoUnknownStatusErrorDestination : NavigationDestination
