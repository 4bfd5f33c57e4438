/*
 * Defines a serializable navigation destination as a singleton object that carries no arguments.
 */
package com.galrebex.navigation.destinations.codev

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object CoDevViewDestination : NavigationDestination
