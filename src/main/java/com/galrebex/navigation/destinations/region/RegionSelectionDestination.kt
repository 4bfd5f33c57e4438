/*
 * Argument-free singleton destination; kotlinx.serialization encodes an object without any fields.
 */
package com.galrebex.navigation.destinations.region

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object RegionSelectionDestination : NavigationDestination
