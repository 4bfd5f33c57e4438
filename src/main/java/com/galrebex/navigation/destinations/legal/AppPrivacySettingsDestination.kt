package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Privacy settings for the application
 */
@Serializable
object AppPrivacySettingsDestination: NavigationDestination
