/*
 * Turns the screen's exits into navigation calls. close goes through the injected ScreenCloser,
 * and the other calls go through NavigationController.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import Uo.NavigationController
import android.os.Bundle
import com.galrebex.navigation.destinations.Quit
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

internal class PrivacyConsentsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    override fun close() = backNavigation.close()

    /**
     * Goes up with COMPLETE_ACTION_KEY set to true, which the previous destination can read.
     */
    fun complete() = navigation.navigateUp(Bundle().apply { putBoolean("COMPLETE_ACTION_KEY", true) })
    fun quit() = navigation.navigateTo(Quit)
    fun openUrl(url: String) = navigation.navigateTo(CustomTabsDestination(url))
}
