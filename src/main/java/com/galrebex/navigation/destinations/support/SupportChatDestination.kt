/*
 * Serializable navigation destination carrying a country code that may be null and has no default,
 * so callers must pass it.
 */
package com.galrebex.navigation.destinations.support

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class SupportChatDestination(
    val countryCode: String?
) : NavigationDestination
