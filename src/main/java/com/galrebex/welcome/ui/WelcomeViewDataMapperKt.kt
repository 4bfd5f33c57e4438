/*
 * Adds a factory to WelcomeContract's companion that returns a WelcomeViewDataMapper as the
 * WelcomeViewModel, passing the formatter and scope straight through.
 */
package com.galrebex.welcome.ui

import kotlinx.coroutines.CoroutineScope
import app.locale.time.DateTimeHelper

internal fun WelcomeContract.Companion.createWelcomeViewDataMapper(
    privorioTimeFormatter: DateTimeHelper,
    coroutineScope: CoroutineScope
): WelcomeContract.WelcomeViewModel = WelcomeViewDataMapper(privorioTimeFormatter, coroutineScope)
