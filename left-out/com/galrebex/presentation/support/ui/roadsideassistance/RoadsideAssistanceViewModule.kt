/*
 * Defines the dependency scope for RoadsideAssistanceView, supplying its screen name, navigation,
 * analytics, view data mapper and orchestrator. Each block builds its object from values resolved
 * in the container, through get() or the parch helper getters. This lets the orchestrator take the
 * mapper, coroutine scope and error handler provided alongside it. The orchestrator also reads the
 * hosting fragment's arguments, so it depends on those arguments being set.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getRegionUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.getErrorHandler
import com.galrebex.presentation.support.session.readSessionConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.bind
import supportsession.SupportSessionFactory

fun roadsideAssistanceViewModule() =
    viewScope<RoadsideAssistanceView> {
        // Both lambda parameters are ignored, so every instance of this view reports the same
        // fixed screen name.
        screenName { _, _ -> "roadsideAssistance_view" }

        navigation {
            ChargingSummaryOrchestrator(
                navigator = get(),
                dialogHelper = get(),
                screenHelper = get(),
                phoneNavigation = get(),
                analytics = get()
            )
        }

        analytics {
            // getScreenName() reads the name provided in this scope, tagging these analytics with
            // that screen name.
            Analytics(
                screenName = this.getScreenName(),
                analytics = get()
            )
        }

        viewDataMapper {
            AppointmentSummaryViewDataMapper()
        }

        // Binding to BackPressHandler makes this same orchestrator instance resolvable under that
        // type as well, so back-press handling is routed to it.
        orchestrator {
            // requireArguments() throws IllegalStateException when the fragment has no argument
            // bundle, so creating this orchestrator fails in that case.
            AttemptLimitErrorOrchestrator(
                viewDataMapper = getViewDataMapper(),
                stationaryVehicleOrchestrator = get(),
                analytics = get(),
                coroutineScope = getCoroutineScope(),
                getTransportOptionsUseCase = get(),
                errorHandler = getErrorHandler(),
                // The session is built from the configuration passed in the fragment arguments
                location = get<Fragment>().requireArguments()
                    .let { bundle -> readSessionConfiguration(bundle) }
                    .let { configuration -> get<SupportSessionFactory>().create(configuration) },
                analytics2 = get(),
                storage = get(),
                locationProvider = get(),
                client = get(),
                flow = getRegionUseCase(),
                dataSource = getSelectedEnvironmentUseCase(),
                carStorage = getCarInformationUseCase(),
                getAuthorizedUserUseCase = get()
            )
        } bind BackPressHandler::class

        scoped {
            // androidContext() returns the Context registered with Koin at startup, and Koin
            // throws if none was registered.
            AnalyticsTest(
                analytics = androidContext()
            )
        }
    }
