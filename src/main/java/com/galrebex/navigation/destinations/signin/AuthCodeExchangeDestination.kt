package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination that will exchange the auth code.
 */
@Serializable
internal data class AuthCodeExchangeDestination(
    val code: String = "",
) : NavigationDestination
