/*
 * Declares a serializable NavigationDestination whose only argument is the previousRoute string.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class ConsentViewDestination(val previousRoute: String) : NavigationDestination
