/*
 * Argument-free serializable destination; as a data object it exists as one shared instance.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object TeltaVanMissingScoreDestination : NavigationDestination
