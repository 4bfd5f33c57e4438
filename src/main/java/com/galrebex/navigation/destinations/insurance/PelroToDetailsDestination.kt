/*
 * Declares a serializable NavigationDestination data class that holds a single salesUrl string.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class PelroToDetailsDestination(
    public val salesUrl: String
) : NavigationDestination
