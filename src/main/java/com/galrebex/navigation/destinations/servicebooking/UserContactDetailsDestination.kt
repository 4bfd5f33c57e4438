/*
 * Declares a serializable navigation destination that takes no arguments and exists as one data
 * object.
 */
package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object UserContactDetailsDestination : NavigationDestination
