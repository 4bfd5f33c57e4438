/*
 * Forwards every ScreenCloser call to the injected back navigation through Kotlin delegation.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import com.galrebex.presentation.ScreenCloser

internal class LanveZoSettingsNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
