/*
 * Gathers forward navigation, back navigation, the sign-out dialog and an app restart action
 * behind one object that the car switch orchestrator receives. Closing is delegated to the
 * injected ScreenCloser.
 */
package com.galrebex.car.garage.ui.carswitch

import Uo.NavigationController
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import vehicle2.SuspendableAction

class CarSwitchNavigator internal constructor(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val signOutNavigation: SignOutDialog,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker
) : ScreenCloser {

    fun confirmSignOut() = signOutNavigation.confirmSignOut()

    override fun close() = backNavigation.close()

    fun navigateToMainTab() = navigation.navigateTo(MainTabDestination)

    suspend fun finishCarSwitch() {
        // If the configuration check passes, only the main tab is opened. Otherwise the app
        // restart action runs, and because it suspends, finishCarSwitch must suspend too.
        if (supportsComposeNavigation()) {
            navigateToMainTab()
        } else {
            restartApplicationUseCase()
        }
    }
}
