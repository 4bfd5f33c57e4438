package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination object for the Account Linking not supported error message
 */
@Serializable
public object AccountLinkingNotSupportedDestination : NavigationDestination
