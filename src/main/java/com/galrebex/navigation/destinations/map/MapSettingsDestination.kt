/*
 * Argument-free serializable navigation destination, declared as an object so a single shared
 * instance exists.
 */
package com.galrebex.navigation.destinations.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object MapSettingsDestination : NavigationDestination
