/*
 * Serializable navigation destination carrying a market string and a boolean flag.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Neither property has a default, so decoding fails unless both are present.
 */
@Serializable
internal data class ClassicAccountLinkingOwnerExistsDestination(
    val carMarket: String,
    val isMca: Boolean,
) : NavigationDestination
