/*
 * Serializable destination that identifies one guide by its id within a titled group.
 */
package com.galrebex.navigation.destinations.guides

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

/**
 * All three fields are required, with no default values.
 */
@Serializable
data class GuidesItemDestination(
    val groupTitle: String,
    val group: String,
    val guideId: String
) : NavDestination
