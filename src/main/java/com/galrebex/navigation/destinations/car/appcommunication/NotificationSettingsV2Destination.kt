/*
 * Serializable navigation destination with no arguments, kept as a single shared data object.
 */
package com.galrebex.navigation.destinations.car.appcommunication

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object NotificationSettingsV2Destination : NavigationDestination
