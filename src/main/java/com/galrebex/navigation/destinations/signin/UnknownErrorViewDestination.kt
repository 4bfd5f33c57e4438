/*
 * Serializable navigation destination that carries an optional failure text and a flag for whether
 * sign-in was automatic.
 */
package com.galrebex.navigation.destinations.signin

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class UnknownErrorViewDestination(val failure: String?, val isAutoSignIn: Boolean) :
    NavigationDestination
