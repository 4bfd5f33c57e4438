/*
 * Serializable navigation destination holding a URL and integer intent flags, empty by default.
 */
package com.galrebex.navigation.destinations.web

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class CustomTabsDestination(
    val url: String,
    val intentFlags: List<Int> = emptyList(),
) : NavigationDestination
