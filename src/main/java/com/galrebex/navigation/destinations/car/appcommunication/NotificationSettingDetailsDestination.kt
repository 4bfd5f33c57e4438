/*
 * Serializable navigation destination holding a category id, a title and a flag for the
 * multi-toggle layout.
 */
package com.galrebex.navigation.destinations.car.appcommunication

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingDetailsDestination(
    val categoryId: Long,
    val title: String,
    val showMultiToggleLayout: Boolean
) : NavigationDestination
