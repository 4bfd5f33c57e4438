/*
 * Serializable singleton destination with no arguments, so each reference yields the identical
 * object.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object LanveZoProvisionalFailureDestination : NavigationDestination
