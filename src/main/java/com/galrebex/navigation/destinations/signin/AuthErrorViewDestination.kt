package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination that represents error view in the sign-in feature.
 */
@Serializable
internal data class AuthErrorViewDestination(
    val error: String = "",
) : NavigationDestination
