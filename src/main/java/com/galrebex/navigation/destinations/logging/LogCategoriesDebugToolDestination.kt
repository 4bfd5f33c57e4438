/*
 * Argument-free serializable destination declared as a plain object, so there is one shared
 * instance.
 */
package com.galrebex.navigation.destinations.logging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
object LogCategoriesDebugToolDestination : NavDestination
