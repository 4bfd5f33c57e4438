/*
 * Serializable intro destination carrying a contract id and pcId; as a data class, two instances
 * with equal arguments compare equal.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class LanveZoIntroDestination(
    val contractId: String,
    val pcId: String,
) : Destination
