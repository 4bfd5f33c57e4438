/*
 * Declares a serializable data object NavigationDestination, which takes no arguments and prints
 * its name.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object ExternalPartnerConsentDestination : NavigationDestination
