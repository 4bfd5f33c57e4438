/*
 * Builds a Koin module scoped to ChargingStationDetailsView that registers the view's screen
 * names, navigation, analytics, view data mapper and orchestrator. The analytics entry is given
 * the screen names, and the orchestrator takes its location, tariff and region from the hosting
 * fragment's arguments.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.braderel.supportsFenriTixStartAndStop
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Declared with a getter, so every read of this property builds a new Module instead of reusing
 * one.
 */
public val chargingStationDetailsViewModule: Module
    get() = viewScope<ChargingStationDetailsView> {
        screenName { "public_charging_station_details_view" }
        firebaseScreenName { "public charging station details" }
        navigation {
            ChargingSummaryOrchestrator(
                navigator = get(),
                androidScreenHelper = get(),
                phoneNavigation = get()
            )
        }
        analytics {
            AnalyticsTest(viewName = getScreenName(), analyticsTracker = get(), getFirebaseScreenName())
        }
        viewDataMapper { Analytics2.createViewDataMapper() }
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // fragment must be created with arguments carrying the location, tariffs and region. The
        // start-and-stop flag is read when this definition runs. The bind also makes this
        // definition resolvable as a BackPressHandler.
        orchestrator {
            AppointmentSummaryOrchestratorFactory(
                appointmentDetailsPresentable = getPresentable(),
                orchestrator = get(),
                analytics = get(),
                coroutineScope = getCoroutineScope(),
                ChargingStationDetailsView.getEvsLocation(get<Fragment>().requireArguments()),
                fenriTixRepository = get(),
                getTariffsUseCase = get(),
                tariff = ChargingStationDetailsView.getTariffs(get<Fragment>().requireArguments()),
                fenriTixTariffs = get(),
                isFenriTixStartAndStopSupported = supportsFenriTixStartAndStop(),
                region = ChargingStationDetailsView.getRegion(get<Fragment>().requireArguments()),
                fenriTixConfig = get()
            )
        } bind BackPressHandler::class
    }
