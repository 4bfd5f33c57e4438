package com.galrebex.navigation.destinations.logging

import kotlinx.serialization.Serializable
import navigation.NavDestination

/**
 * Takes no arguments, so one shared instance serves every navigation here.
 */
@Serializable
object LogCategoriesDebugToolDestination : NavDestination
