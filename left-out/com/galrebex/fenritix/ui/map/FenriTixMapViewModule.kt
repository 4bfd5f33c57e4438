/*
 * Wires the map screen's dependencies for FenriTixMapView: a fixed screen name, navigation,
 * analytics, a view-data mapper and an orchestrator that also gets an error handler built here.
 */
package com.galrebex.fenritix.ui.map

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.screenOwner
import com.galrebex.parch.dependencyinjection.viewActions
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorTracker
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.screenContext

fun mapViewModule() =
    viewScope<FenriTixMapView> {
        screenName { "public_charging_map_view" }
        navigation { Navigation(get(), get()) }
        analytics { Analytics(resolveScreenName(), get()) }
        viewDataMapper { FenriTixMapViewData.createMapper() }
        orchestrator {
            // The arguments are positional, so each bare get() resolves according to
            // MapOrchestrator.create's parameter order, and reordering that signature changes what
            // each one receives. The ErrorHandler is built inside this block, so other bindings
            // here don't share it.
            MapOrchestrator.create(
                viewActions(),
                get(),
                get(),
                get(),
                get(),
                screenOwner(),
                get(),
                get(),
                get(),
                ErrorHandler(
                    DialogErrorPresentation(
                        get(),
                        get(),
                        ErrorTracker(screenContext(), get()),
                    ),
                    screenAnalytics = ScreenAnalytics(screenContext(), get()),
                    context = get(),
                ),
            )
        }
    }
