/*
 * Registers with Koin one shared DsbNavigation from its provider, and builds a DsbDrivenNavigation
 * on it for each injection.
 */
package com.galrebex.presentation.dsb.module

import dsbnavigation.DsbDrivenNavigation
import dsbnavigation.DsbDrivenNavigationFactory
import dsbnavigation.DsbNavigation
import dsbnavigation.DsbNavigationProvider
import org.koin.dsl.module

val dsbDrivenNavigationModule = module {
    single<DsbNavigation> {
        DsbNavigationProvider.get()
    }
    // Factory scope: every request gets a new instance, all wrapping the same single
    // DsbNavigation.
    factory<DsbDrivenNavigation> {
        DsbDrivenNavigationFactory.get(get<DsbNavigation>())
    }
}
