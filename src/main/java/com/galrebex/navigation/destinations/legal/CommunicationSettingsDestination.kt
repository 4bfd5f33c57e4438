package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Communication settings
 *
 * @param communicationsSettingsType the type of communication settings
 */
@Serializable
data class CommunicationSettingsDestination(
    val communicationsSettingsType: String,
): NavigationDestination
