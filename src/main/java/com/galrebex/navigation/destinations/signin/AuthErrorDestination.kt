/*
 * Serializable destination carrying an error string; callers may omit it and get the default.
 */
package com.galrebex.navigation.destinations.signin

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class AuthErrorDestination(val error: String = "") : NavigationDestination
