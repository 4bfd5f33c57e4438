/*
 * Serializable navigation destination without parameters, a single data object shared by all
 * callers.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object MessageToDealerDestination : NavigationDestination
