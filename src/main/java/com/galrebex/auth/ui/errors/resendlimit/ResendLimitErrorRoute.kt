package com.galrebex.auth.ui.errors.resendlimit

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Route of the resend-limit error screen; it carries no arguments.
 */
@Serializable
object ResendLimitErrorRoute : NavigationDestination
