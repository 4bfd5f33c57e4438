package com.galrebex.car.software.ui

import org.koin.dsl.module
import releasenotes.MaintenanceNavigation

/**
 * Module for creating navigators for the Car Software library
 */
val legacyReleaseNotesNavigatorModule = module {

    // Koin's factory builds a new instance on every injection rather than sharing one.
    factory<MaintenanceNavigation> {
        MaintenanceNavigation.create()
    }
}
