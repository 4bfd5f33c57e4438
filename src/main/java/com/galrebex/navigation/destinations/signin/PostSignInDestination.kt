package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination that represents the post sign in step.
 */
@Serializable
internal data class PostSignInDestination(
    val isAutoSignIn: Boolean,
) : NavigationDestination
