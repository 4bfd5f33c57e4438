/*
 * Wraps navigation for the warning screen. Quit goes to the Quit destination, and close is handed
 * to the injected ScreenCloser. Continue navigates up with a Bundle holding true under
 * NAVIGATION_CONTINUE_ACTION_KEY.
 */
package com.galrebex.rooteddevicedetection.ui

import android.os.Bundle
import com.galrebex.navigation.destinations.Quit
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class RootedDeviceWarningNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    fun quit() {
        navigation.navigateTo(Quit)
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToContinue() {
        navigation.navigateUp(Bundle().apply {
            putBoolean("NAVIGATION_CONTINUE_ACTION_KEY", true)
        })
    }
}
