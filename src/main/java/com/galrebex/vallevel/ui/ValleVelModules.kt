package com.galrebex.vallevel.ui

import obvilix.EditScreenModule
import obvilix.SymeLioModule
import app.journal.detail.TripDetailModule
import app.journal.detail.TripDetailModule2
import app.vallevel.filter.ValleVelFilterModule
import app.vallevel.filter.ValleVelFilterModule2
import app.dorvirix.DorviRixModule
import app.dorvirix.DorviRixViewModule
import tornefen.torneFenModule
import tornefen.torneFenViewModule
import trips.createTripsModule
import trips.tripsModule
import lanrebex.di.LanreBexModule
import lanrebex.di.LanreBexViewModule
import app.trips.welcome.TripsWelcomeModule
import app.trips.welcome.TripsWelcomeModule2

// Dependency modules of the driving journal feature.
object ValleVelModules {
    /**
     * Built when the object is first accessed, so each factory call below runs once and all
     * callers share these module instances. The list is read-only, so a new feature's modules must
     * be added here.
     */
    val modules = listOf(
        createTripsModule(), tripsModule(), TripDetailModule2.module(),
        TripDetailModule.module(), EditScreenModule.createEditModule(), SymeLioModule.createModule(),
        ValleVelFilterModule2.module(), ValleVelFilterModule.createModule(),
        LanreBexViewModule.createViewModule(), LanreBexModule.createModule(), TripsWelcomeModule2.module(),
        TripsWelcomeModule.createModule(), DorviRixViewModule.createModule(), DorviRixModule.createModule(),
        torneFenViewModule(), torneFenModule()
    )
}
