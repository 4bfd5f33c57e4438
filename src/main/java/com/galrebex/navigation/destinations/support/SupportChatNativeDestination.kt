/*
 * Serializable destination shaped like SupportChatDestination; only the type tells the two apart.
 */
package com.galrebex.navigation.destinations.support

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class SupportChatNativeDestination(
    val countryCode: String?
) : NavigationDestination
