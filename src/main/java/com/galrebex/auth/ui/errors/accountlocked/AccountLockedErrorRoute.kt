package com.galrebex.auth.ui.errors.accountlocked

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Route of the account-locked error screen; it carries no arguments.
 */
@Serializable
object AccountLockedErrorRoute : NavigationDestination
