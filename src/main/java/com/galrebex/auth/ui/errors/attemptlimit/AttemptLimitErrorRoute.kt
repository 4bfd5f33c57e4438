package com.galrebex.auth.ui.errors.attemptlimit

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Route of the attempt-limit error screen; it carries no arguments.
 */
@Serializable
object AttemptLimitErrorRoute : NavigationDestination
