/*
 * Collects the feature's module definitions into a single list, mixing module values with the
 * results of factory calls, and pairing several view modules with their non-view counterparts.
 */
package com.galrebex.vallevel.ui

import obvilix.createEditModule
import app.journal.detail.TripDetailModule
import app.vallevel.filter.ValleVelFilterModule
import app.syderel.di.sydeRelModule
import app.dorvirix.dorviRixModule
import app.dorvirix.dorviRixViewModule
import tornefen.di.torneFenModule
import tornefen.di.torneFenViewModule
import garmelix.tripsModule
import lanrebex.di.createModule as createLanreBexModule
import lanrebex.di.createViewModule as createLanreBexViewModule
import app.trips.welcome.TripsWelcomeModule
import app.trips.welcome.tripsWelcomeModule

// Dependency modules of the driving journal feature.
object ValleVelModules {
    /**
     * The list is built once, on first access to the object, so each factory call here runs only
     * one time; the two lanrebex factories are imported under aliases because obvilix.createModule
     * shares their name and is called fully qualified.
     */
    val modules = listOf(
        // The journal's use cases over the repositories of app.units.ValleVelModule.
        app.vallevel.di2.useCaseModule,
        app.vallevel.di.tripsModule, tripsModule(),
        TripDetailModule.module(), createEditModule(), obvilix.createModule(),
        ValleVelFilterModule.createModule(), sydeRelModule(),
        createLanreBexViewModule(), createLanreBexModule(), tripsWelcomeModule(),
        TripsWelcomeModule(), dorviRixViewModule(), dorviRixModule(),
        torneFenViewModule(), torneFenModule()
    )
}
