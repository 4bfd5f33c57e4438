package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination that represents session expiry error view in the sign-in feature.
 */
@Serializable
internal object SessionExpiredErrorViewDestination : NavigationDestination
