/*
 * Serializable navigation route with no arguments, declared as a single object.
 */
package com.galrebex.navigation.destinations.salessupport

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object ProductListDestination : NavigationDestination
