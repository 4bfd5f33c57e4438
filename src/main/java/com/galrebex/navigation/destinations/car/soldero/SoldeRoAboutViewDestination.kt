/*
 * Navigation destination with no arguments; as a serializable object, only one shared instance
 * exists.
 */
package com.galrebex.navigation.destinations.car.soldero

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable object SoldeRoAboutViewDestination : NavigationDestination
