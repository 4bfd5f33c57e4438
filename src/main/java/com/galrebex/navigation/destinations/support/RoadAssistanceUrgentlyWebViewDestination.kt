/*
 * Serializable navigation destination whose only data is a url string.
 */
package com.galrebex.navigation.destinations.support

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RoadAssistanceUrgentlyWebViewDestination(
    val url: String
) : NavigationDestination
