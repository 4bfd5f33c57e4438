/*
 * Serializable navigation destination whose id and payload strings are serialized with it.
 */
package com.galrebex.navigation.destinations.featureflags

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RemoteConfigurationPayloadDebugToolDestination(val id: String, val payload: String) : NavigationDestination
