/*
 * Serializable destination with no arguments; as an object, one shared instance serves every
 * navigation to it.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object EditProfileViewDestination : NavigationDestination
