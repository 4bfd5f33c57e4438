/*
 * Parameterless serializable navigation destination, represented by a single data object instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object NonDsbRetailerDialogDestination : NavigationDestination
