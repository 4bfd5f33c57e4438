/*
 * Serializable navigation target with no arguments; the single object instance is the whole
 * destination value.
 */
package com.galrebex.navigation.destinations.car.locks

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object BradaTroViewDestination : NavigationDestination
