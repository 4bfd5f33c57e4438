/*
 * Serializable destination carrying a guides group identifier and its title.
 */
package com.galrebex.navigation.destinations.guides

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

/**
 * The item argument is optional and defaults to null.
 */
@Serializable
data class GuidesGroupDestination(
    val groupTitle: String,
    val group: String,
    val item: String? = null
) : NavDestination
