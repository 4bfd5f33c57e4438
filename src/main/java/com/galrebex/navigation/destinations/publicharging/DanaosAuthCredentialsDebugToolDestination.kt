/*
 * Navigation destination with no arguments; being an object, it has one shared serializable
 * instance.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object DanaosAuthCredentialsDebugToolDestination : NavigationDestination
