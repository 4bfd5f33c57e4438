/*
 * Builds a Koin module that wires app analytics: a plugin tracker from AnalyticsFactory, a
 * FirebaseAnalytics-backed factory result, and an Analytics instance fanning events out to a
 * simple destination and a Firebase destination. The tracking.AnalyticsTracker and Firebase
 * destination resolve their inputs through get(), so those bindings must exist in loaded modules
 * before first use.
 */
package se.evtanor.vcc.application

import org.koin.dsl.module
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrebex.analytics.data.AnalyticsBuilder
import com.galrebex.analytics.data.firebase.FirebaseAnalyticsFactory
import com.galrebex.analytics.data.firebase.FirebaseDestinationFactory
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.parameters.analyticsGlobalParametersUseCases
import logging.Logger
import destinations.AnalyticsDestination
import logging.AnalyticsLogger
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker

val analyticsModule = module {
    single<AnalyticsTracker> { AnalyticsFactory.getTracker() }
    single { FirebaseAnalyticsFactory.create(Analytics) }
    // Fully qualified to keep this binding separate from the imported voccommon AnalyticsTracker
    // above; it wraps whatever Analytics the container resolves.
    single<tracking.AnalyticsTracker> { tracking.AnalyticsTracker(get<Analytics>()) }

    single<Analytics> {
        // The Firebase destination pulls FirebaseAnalytics and AnalyticsLogger from Koin and
        // passes this Scope to the global parameter use cases, so resolution fails on first
        // request if either binding is missing.
        AnalyticsBuilder.build(
            Analytics,
            SimpleDestinationFactory.create(AnalyticsDestination),
            FirebaseDestinationFactory.create(
                AnalyticsDestination,
                get<FirebaseAnalytics>(),
                Logger,
                analyticsGlobalParametersUseCases(scope = this),
                get<AnalyticsLogger>()
            )
        )
    }

}
