package com.galrebex.devicemanager.ui.carselection

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.SignOutNavigation
import dv.PairCarDestination
import dv.PairNewCarDestination
import gw.HomeDestination
import kotlinx.coroutines.runBlocking
import mq.Analytics2

/**
 * Collection of navigators and navigation actions for the car selection flow
 */
class CarSelectionNavigation(
    private val backNavigation: Navigator,
    private val legacyNavigation: Analytics2.NavTarget,
    private val signOutNavigation: SignOutNavigation,
    private val appNavigation: Analytics2.NavTarget,
    private val navigation: Navigation,
    private val supportsComposeNavigationJob3: suspend () -> Boolean,
    private val supportsInviteEngineering: suspend () -> Boolean,
) : Navigator {

    fun signOut() {
        signOutNavigation.confirmSignOut()
    }

    private fun navigateToHome() {
        navigation.popTo(HomeDestination)
    }

    /**
     * runBlocking blocks the calling thread until the suspending flag check returns. The flag
     * decides between popping back to the home destination and opening the car through the legacy
     * target.
     */
    fun navigateToHomeScreen(connectedCar: ConnectedCar) = runBlocking {
        if (supportsComposeNavigationJob3.invoke()) {
            navigateToHome()
        } else {
            legacyNavigation.openCar(connectedCar)
        }
    }

    fun navigateToLegacyCar(connectedCar: ConnectedCar) {
        legacyNavigation.openLegacyCar(connectedCar.carId())
    }

    /**
     * This also blocks the caller for the flag check. When the flag is off, the older pairing
     * destination is used with a null argument.
     */
    fun navigateToPairNewCar() = runBlocking {
        if (supportsInviteEngineering.invoke()) {
            navigation.popTo(PairNewCarDestination)
        } else {
            navigation.popTo(PairCarDestination(null))
        }
    }

    suspend fun awaitAppNavigation() {
        appNavigation.awaitNavigation()
    }

    override fun goBack() {
        backNavigation.navigateBack()
    }
}
