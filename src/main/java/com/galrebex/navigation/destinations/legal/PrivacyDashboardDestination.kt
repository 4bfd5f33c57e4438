/*
 * A serializable navigation destination with no arguments, used for the privacy dashboard.
 */
package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object PrivacyDashboardDestination : NavigationDestination
