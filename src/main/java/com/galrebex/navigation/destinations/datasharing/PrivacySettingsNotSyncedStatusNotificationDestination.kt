/*
 * Serializable navigation destination as a singleton object carrying no arguments.
 */
package com.galrebex.navigation.destinations.datasharing

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object PrivacySettingsNotSyncedStatusNotificationDestination : NavDestination
