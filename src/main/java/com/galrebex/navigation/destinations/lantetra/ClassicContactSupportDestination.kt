/*
 * Argument-free navigation destination; as an object, it has one shared instance.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal object ClassicContactSupportDestination : NavigationDestination
