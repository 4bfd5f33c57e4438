/*
 * Maps the no-connection error screen's actions to navigation. Retry goes up with a bundle whose
 * retry flag is true, quit opens the Quit destination, and closing is delegated to backNavigation.
 */
package com.galrebex.auth.ui.noconnectionerror

import android.os.Bundle
import com.galrebex.navigation.destinations.Quit
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class NoConnectionErrorNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun retry() {
        val bundle = Bundle().apply {
            putBoolean(RETRY_ACTION_KEY, true)
        }
        navigation.navigateUp(bundle)
    }

    fun navigateToQuit() {
        navigation.navigateTo(Quit)
    }
}
