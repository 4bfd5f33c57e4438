package com.galrebex.navigation.destinations.car.appcommunication

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * This [InAppMessageDestination] class extends [NavigationDestination], Use it as
 * a marker for navigation. This is where the [messageId] is used to know what message
 * should be displayed to the user
 *
 * @property messageId The unique identifier for the in-app message.
 */
@Serializable
data class InAppMessageDestination(val messageId: String) : NavigationDestination
