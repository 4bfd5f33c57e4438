/*
 * Registers Koin singletons for the C3 analytics repository and the invocation tracker, and adds a
 * Scope extension that looks up the CoroutineScope registered under the AppCoroutineScope name.
 */
package com.galrebex.car.c3analytics.data

import app.analytics.AnalyticsTracker
import c3analytics.C3AnalyticsRepository
import com.galrebex.car.c3analytics.data.repositories.create
import com.galrebex.featureflags.features.car.c3analytics.supportsC3Analytics
import invocationtracker.C3InvocationAnalytics
import invocationtracker.C3InvocationTracker
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val c3AnalyticsDataModule: Module =
    module {
        single {
            C3AnalyticsRepository.create(
                appCoroutineScope,
                get(),
                get(),
                supportsC3Analytics(),
            )
        }

        // Bound to the C3InvocationTracker type, so consumers must ask for the interface rather
        // than C3InvocationAnalytics.
        single<C3InvocationTracker> {
            // The AnalyticsTracker wraps whatever the container supplies for its one argument.
            C3InvocationAnalytics(analyticsTracker = AnalyticsTracker(get()))
        }
    }

private val appCoroutineScopeQualifier: Qualifier = named("AppCoroutineScope")
val Scope.appCoroutineScope: CoroutineScope
    get() = get(appCoroutineScopeQualifier)
