/*
 * Declares a serializable NavigationDestination with no arguments; as an object, it is one shared
 * instance.
 */
package com.galrebex.navigation.destinations.publicharging.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object MapTypeDestination : NavigationDestination
