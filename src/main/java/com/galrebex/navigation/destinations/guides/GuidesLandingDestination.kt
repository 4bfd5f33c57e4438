/*
 * Serializable destination whose group and item arguments are both optional.
 */
package com.galrebex.navigation.destinations.guides

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so it can be constructed with no arguments.
 */
@Serializable data class GuidesLandingDestination(
    val group: String? = null,
    val item: String? = null
) : NavDestination
