/*
 * Serializable destination whose two fields default to an empty string and false, so it can be
 * built without arguments.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class LanveZoStatusTimelineDestination(
    val activationStatus: String = "",
    val isActivationRestarted: Boolean = false
) : NavigationDestination
