/*
 * Declares a serializable singleton NavigationDestination that has no fields.
 */
package com.galrebex.navigation.destinations

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object Back : NavigationDestination
