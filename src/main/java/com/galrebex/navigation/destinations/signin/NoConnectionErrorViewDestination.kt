/*
 * Serializable sign-in navigation destination for the no-connection error view; isAutoSignIn has
 * no default, so callers must pass it.
 */
package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
internal data class NoConnectionErrorViewDestination(
    val isAutoSignIn: Boolean,
) : NavigationDestination
