/*
 * Turns welcome-screen choices into NavigationController destinations, and sends a request to
 * close the screen to the sign-out confirmation.
 */
package com.galrebex.welcome.ui

import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import Uo.NavigationController

class WelcomeNavigation(
    private val navigation: NavigationController,
    private val signOutNavigation: SignOutDialog,
    private val screenName: String
) : ScreenCloser {
    fun navigateToPairCar() {
        navigation.navigateTo(PairCarDestination(null, true))
    }

    /**
     * Closing does not pop the screen; it goes through signOut, which asks the user to confirm
     * signing out.
     */
    override fun close() {
        signOut()
    }

    fun navigateToPrivorioOnboarding(market: String) {
        // screenName is passed along to the onboarding and EX30 landing destinations. The
        // main-view destination instead takes the market, true and the privorio id.
        navigation.navigateTo(PrivorioOnboardingViewDestination(market, screenName))
    }

    fun navigateToPrivorioMain(userMarket: String, privorioId: String) {
        navigation.navigateTo(PrivorioMainViewDestination(userMarket, true, privorioId))
    }

    fun navigateToLandingEX30() {
        navigation.navigateTo(LandingEX30Destination(screenName))
    }


    fun signOut() {
        signOutNavigation.confirmSignOut()
    }
}
