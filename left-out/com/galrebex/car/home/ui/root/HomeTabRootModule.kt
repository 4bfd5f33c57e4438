/*
 * Defines the home tab scope as a parchScope typed on AppointmentSummaryOrchestratorFactory,
 * setting its two screen names, its view data mapper and its orchestrator.
 */
package com.galrebex.car.home.ui.root

import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.home.HomeModuleDsl
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import scopes.AppointmentSummaryOrchestratorFactory

fun HomeModuleDsl.homeTabModule() = parchScope<AppointmentSummaryOrchestratorFactory> {
    screenName { "car_home_view" }
    firebaseScreenName { "home tab" }
    viewDataMapper { HomeTabRootViewDataMapper(get()) }
    // The first and third arguments are resolved by get() from the surrounding scope, and the
    // second comes from garageUseCase().
    orchestrator { HomeTabRootOrchestrator(get(), garageUseCase(), get()) }
}
