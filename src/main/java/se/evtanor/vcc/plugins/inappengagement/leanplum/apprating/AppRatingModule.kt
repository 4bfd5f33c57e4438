/*
 * Koin factories give a new tracker, repository and handler on each lookup.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.apprating

import org.koin.dsl.module

internal val appRatingModule = module {
    factory { AppRatingTracker.create(get()) }
    factory { AppRatingRepository(get()) }
    factory { AppRatingHandler.from(get()) }
}
