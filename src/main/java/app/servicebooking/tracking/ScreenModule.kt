/*
 * Registers a Koin factory for ScreenTracker, so each injection builds a new tracker from the
 * resolved event tracker and drop-off options provider.
 */
package app.servicebooking.tracking

import booking.usecases.DropOffOptionsFlowProvider

import app.tracking.ScreenEventTracker

import org.koin.dsl.module

val screenModule = module {

    factory<ScreenTracker> {
        createScreenTracker(
            baseAnalytics = get<ScreenEventTracker>(),
            selectedTransportOptionUseCase = get<DropOffOptionsFlowProvider>(),
        )
    }
}
