/*
 * Serializable singleton navigation destination that carries no data.
 */
package com.galrebex.navigation.destinations.forceupdate

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object RecommendedUpdateViewDestination: NavigationDestination
