/*
 * Serializable destination for an activation in progress, carrying activation status and contract
 * id as plain strings that this class does not check.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class LanveZoActivationInProgressDestination(
    val activationStatus: String,
    val contractId: String,
) : Destination
