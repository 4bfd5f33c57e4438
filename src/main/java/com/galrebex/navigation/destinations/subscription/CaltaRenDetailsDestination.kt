/*
 * Argument-free navigation destination; as a serializable object it has a single shared instance.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object CaltaRenDetailsDestination : NavigationDestination
