/*
 * Wires the software details view into a Koin view scope. A fixed screen name feeds analytics, and
 * navigation, analytics, a view data mapper and the orchestrator are registered for the scope. The
 * orchestrator resolves the other three, the view coroutine scope and domain use cases from that
 * same scope, which ties them together.
 */
package com.galrebex.car.software.ui.softwaredetails

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.releasenotes.ReleaseNotesUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import formatting.ViewDataFormatter
import org.koin.dsl.bind
import softwareupdate.GetAvailableUpdateUseCase

/**
 * Declared with a getter, so each read builds a new scope definition instead of returning a stored
 * one.
 */
val carSoftwareDetailsViewModule
    get() = viewScope<CarSoftwareDetailsView> {
        screenName { "softwareDetails_view" }

        navigation {
            CarSoftwareDetailsNavigation(get(), get(), get())
        }

        analytics {
            CarSoftwareDetailsAnalytics(getScreenName(), get())
        }

        // The mapper receives the view's coroutine scope from the builder, plus a new formatter.
        viewDataMapper { viewCoroutineScope ->
            CarSoftwareDetailsViewDataMapper.newInstance(viewCoroutineScope, ViewDataFormatter())
        }

        // The orchestrator is also registered as the back-press handler of this view scope.
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so the view must be created with one holding the VIN.
            CarSoftwareDetailsOrchestrator.create(
                CarSoftwareDetailsView.extractVin(get<Fragment>().requireArguments()),
                getViewDataMapper(),
                get<CarSoftwareDetailsNavigation>(),
                get<CarSoftwareDetailsAnalytics>(),
                getViewCoroutineScope(),
                carInformationUseCase(),
                get<GetAvailableUpdateUseCase>(),
                get<ReleaseNotesUseCase>(),
                get<OtaInstallTimerProvider>(),
            )
        } bind BackPressHandler::class
    }
