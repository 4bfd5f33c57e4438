/*
 * Serializable sign-in navigation destination for the server-down error view; isAutoSignIn has no
 * default, so callers must pass it.
 */
package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
internal data class ServerDownErrorViewDestination(
    val isAutoSignIn: Boolean,
) : NavigationDestination
