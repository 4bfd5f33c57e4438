/*
 * Serializable navigation destination with an optional privacy URL, null when omitted while
 * decoding.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class ConsentDestination(
    val privacyUrl: String? = null,
) : NavigationDestination
