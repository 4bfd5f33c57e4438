/*
 * Serializable navigation destination whose only argument is a market string.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal data class ClassicAccountLinkingWizardDestination(
    val carMarket: String,
) : NavigationDestination
