/*
 * Declares a serializable singleton NavigationDestination that carries no arguments.
 */
package com.galrebex.navigation.destinations.inbox

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public object InboxViewDestination : NavigationDestination
