/*
 * Serializable navigation destination; market and previousScreen have no defaults, so decoding
 * requires both.
 */
package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PrivorioOnboardingViewDestination(
    val market: String,
    val previousScreen: String,
) : NavigationDestination
