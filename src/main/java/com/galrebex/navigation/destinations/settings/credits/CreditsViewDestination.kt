/*
 * Declares a serializable navigation destination with no arguments, as a plain object rather than
 * a data object.
 */
package com.galrebex.navigation.destinations.settings.credits

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object CreditsViewDestination : NavigationDestination
