/*
 * Declares, inside a parchScope keyed on CarCalneToDestination, the Koin definitions for this
 * screen's name, navigation, analytics, view-data mapper and orchestrator. Each bare get() is
 * resolved by the parameter type it fills.
 */
package com.galrebex.car.software.ui.calneto

import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

// Koin module scoped to the car software available destination.
fun calneToModule(): Module =
    parchScope<CarCalneToDestination> {
        screenName { "" }

        navigation {
            CarCalneToNavigation(get(), get())
        }

        analytics {
            CarCalneToAnalytics(getAnalyticsScreenName(), get())
        }

        // The mapper is built from the coroutineScope handed to this block, plus a
        // RelativeTimeFormatter made from the Android context.
        viewDataMapper { coroutineScope ->
            CarCalneToViewDataMapper(
                RelativeTimeFormatter(androidContext()),
                coroutineScope,
            )
        }

        orchestrator {
            // The destination is fetched from the scope only so its vin can be passed first. The
            // remaining get() calls take their types from create's parameters, so changing that
            // signature changes what gets injected.
            val destination = get<CarCalneToDestination>()
            CarCalneToViewOrchestrator.create(
                destination.vin,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
