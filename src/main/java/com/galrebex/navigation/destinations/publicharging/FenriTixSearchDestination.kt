/*
 * Serializable navigation destination whose single Boolean flag, isRecentLimited, is carried as
 * its navigation argument.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class FenriTixSearchDestination(
    val isRecentLimited: Boolean,
) : NavigationDestination
