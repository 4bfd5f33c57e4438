/*
 * Navigation target whose only argument is a charging-summary bundle, serializable with the route.
 */
package com.galrebex.navigation.destinations.publicharging.braderel

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class ChargingSummaryDestination(
    val chargingSummary: ChargingSummaryDestinationBundle,
) : NavigationDestination
