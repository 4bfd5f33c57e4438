/*
 * Registers support navigation in a Koin scope: a vehicle launcher built from the scope's
 * NavigationController, and SupportNavigation wired with injected entry points, a navigation
 * helper and the app coroutine scope.
 */
package app.onboarding

import app.di7.getAppCoroutineScope
import app.support.resources.SupportFeatures
import app.support.resources.SupportFeatures.SupportVehicleLauncher
import Uo.NavigationController
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation

fun ScopeDSL.registerModule() {
    // Both registrations are scoped, so each scope instance reuses one launcher and one
    // SupportNavigation.
    scoped<SupportVehicleLauncher> {
        SupportFeatures
            .createNavigator(get<NavigationController>())
    }
    scoped {
        SupportNavigation(
            supportFragmentEntryPoints = get(),
            navigationHelper = get(),
            applicationCoroutineScope = getAppCoroutineScope(),
        )
    }
}
