package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Debug tool for legal
 */
@Serializable
object LegalDebugToolDestination: NavigationDestination
