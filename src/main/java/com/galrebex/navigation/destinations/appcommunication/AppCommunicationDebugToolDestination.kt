/*
 * Serializable singleton navigation destination; as a plain object, it keeps the default toString.
 */
package com.galrebex.navigation.destinations.appcommunication

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
object AppCommunicationDebugToolDestination : NavDestination
