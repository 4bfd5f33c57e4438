package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import navigation.NavDestination

/**
 * Serializable object with no fields, so this destination carries no arguments.
 */
@Serializable
object AddAddressSheetDestination : NavDestination
