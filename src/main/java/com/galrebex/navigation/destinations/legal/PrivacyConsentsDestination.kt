package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Privacy consents
 */
@Serializable
object PrivacyConsentsDestination: NavigationDestination
