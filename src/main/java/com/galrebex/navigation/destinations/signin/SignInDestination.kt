/*
 * Argument-free serializable singleton, so every sign-in navigation serializes the same way.
 */
package com.galrebex.navigation.destinations.signin

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object SignInDestination : NavigationDestination
