/*
 * Parameterless serializable destination declared as an object, so it holds no state.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
object FreeCreditsDisclaimerDestination : NavDestination
