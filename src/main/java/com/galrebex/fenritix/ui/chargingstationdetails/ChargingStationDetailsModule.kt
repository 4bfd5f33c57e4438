/*
 * Declares the Koin dependencies for the public charging station details screen in a viewScope
 * keyed on ChargingStationDetailsView: a fixed screen name, the navigator, analytics, the
 * view-data mapper and the orchestrator. The orchestrator pulls the navigator and analytics back
 * out through get(), along with use cases, location config and the view coroutine scope. Station,
 * tariffs, region and VIN come from the hosting fragment's arguments, and the feature flags are
 * read when the orchestrator is built.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import featureflags.conditions.supportsDetailedStationFilter as detailedStationFilterFlag
import featureflags.conditions.supportsStationCarouselAndDescription as stationCarouselAndDescriptionFlag
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featureflags.di.getSupportsFenriTixStartAndStop
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun chargingStationDetailsModule() = module {
    viewScope<ChargingStationDetailsView> {

        screenName { "public charging station details" }

        navigation {
            ChargingStationDetailsNavigator(
                backNavigation = get(),
                androidHelper = get(),
                phoneNavigation = get()
            )
        }

        analytics {
            ChargingStationDetailsAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        viewDataMapper {
            ChargingStationDetailsContract.createViewDataMapper()
        }

        // bind also registers this instance under the Orchestrator type, so a request for
        // Orchestrator in this scope returns this implementation.
        orchestrator {
            // Each of the four argument reads calls requireArguments(), which throws
            // IllegalStateException if the fragment was created without an arguments bundle, so
            // the view must be opened with its arguments set.
            ChargingStationDetailsViewOrchestratorImp(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                locationConfig = get(),
                viewCoroutineScope = get(),
                evteRel = ChargingStationDetailsView.getChargingStation(get<Fragment>().requireArguments()),
                getTariffsUseCase = get(),
                tariffs = ChargingStationDetailsView.getTariffs(get<Fragment>().requireArguments()),
                supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                region = ChargingStationDetailsView.getRegion(get<Fragment>().requireArguments()),
                getMarketUseCase = get(),
                supportsStationCarouselAndDescription = stationCarouselAndDescriptionFlag(),
                supportsDetailedStationFilter = detailedStationFilterFlag(),
                vin = ChargingStationDetailsView.getVin(get<Fragment>().requireArguments())
            )
        } bind Orchestrator::class
    }
}
