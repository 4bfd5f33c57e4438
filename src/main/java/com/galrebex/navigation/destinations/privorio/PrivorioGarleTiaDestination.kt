/*
 * Serializable route with a required privorioId and a timerId that may be null.
 */
package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PrivorioGarleTiaDestination(
    val privorioId: String,
    val timerId: String?,
) : NavigationDestination
