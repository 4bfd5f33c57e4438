/*
 * Wires the trip export screen's dependencies for the SydeRelView scope: two screen names,
 * navigation, analytics, a view data mapper and an orchestrator. The fragment's arguments are
 * parsed by SydeRelView.fromBundle and fed to the mapper together with a clock and the view
 * model's coroutine scope. The orchestrator is given a mapper factory plus navigation, analytics
 * and the export trip collaborators.
 */
package com.galrebex.syderel.ui

import androidx.fragment.app.Fragment
import com.galrebex.vallevel.domain.usecase.exportTripsDispatcher
import com.galrebex.vallevel.domain.usecase.exportTripsFormatter
import com.galrebex.vallevel.domain.usecase.exportTripsLogger
import com.galrebex.vallevel.domain.usecase.exportTripsRepository
import com.galrebex.vallevel.domain.usecase.exportTripsScheduler
import com.galrebex.vallevel.domain.usecase.exportTripsStorage
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataFactory
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.syderel.ui.orchestrator.SydeRelOrchestrator
import com.galrebex.syderel.ui.orchestrator.create
import com.galrebex.syderel.ui.view.SydeRelView
import com.galrebex.syderel.ui.viewmapper.ViewDataMapper
import com.galrebex.syderel.ui.viewmapper.create
import routing.Navigation
import tracking.ViewAnalytics
import java.time.Clock
import org.koin.dsl.module

/**
 * Koin module with the bindings for the trip export screen; each binding below exists only inside
 * the SydeRelView scope.
 */
fun sydeRelViewModule() = module {
    viewScope<SydeRelView> {
        // Internal screen name; the firebase name below is a separate, human-readable string.
        screenName { "driving_journal_export_view" }
        firebaseScreenName { "driving journal export" }
        // Navigation's single dependency is resolved from Koin when this binding is first
        // requested.
        navigation { Navigation(get()) }
        // Constructor arguments go in order: screen name, one Koin-resolved dependency, firebase
        // screen name.
        analytics { ViewAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        // requireArguments() throws IllegalStateException if the fragment was created without an
        // argument bundle. Clock.systemDefaultZone() follows the device's time zone, and the
        // mapper's work is parented to the supplied viewModelScope.
        viewDataMapper { viewModelScope ->
            ViewDataMapper.create(
                args = SydeRelView.fromBundle(
                    get<Fragment>().requireArguments(),
                ),
                clock = Clock.systemDefaultZone(),
                parentScope = viewModelScope,
            )
        }
        orchestrator {
            // The orchestrator takes a mapper factory from viewDataFactory(), not a mapper
            // instance. Each export collaborator is passed under a different parameter name, such
            // as tripsManager for exportTripsRepository.
            SydeRelOrchestrator.create(
                viewDataMapperFactory = viewDataFactory(),
                navigation = get(),
                analyticsDispatcher = get(),
                viewCoroutineScope = viewCoroutineScope,
                tripsManager = exportTripsRepository,
                vehicleRepositoryExt = exportTripsStorage,
                repositoriesFormatter = exportTripsFormatter,
                exceptionLogger = exportTripsLogger,
                eventDispatcher = exportTripsDispatcher,
                scheduler = exportTripsScheduler,
            )
        }
    }
}
