/*
 * Argument-free serializable navigation destination; its data object gives readable toString and
 * equality.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object LocationPermissionDestination : NavigationDestination
