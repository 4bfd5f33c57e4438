/*
 * Declares the dependencies available inside the TripDetailView scope: a screen name, back
 * navigation, analytics, a view-data mapper, a formatting mapper and the orchestrator. The data
 * mapper and the orchestrator both read the vin from the hosting Fragment's arguments, so they
 * refer to the same vehicle, and the data mapper also reads the trip id there.
 * TripDetailViewMapper is registered in the scope and handed to the data mapper through get(). The
 * orchestrator gets its presentable, navigation, analytics and use cases from this same scope.
 */
package app.journal.detail

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.vallevel.analytics2.ValleVelAnalytics
import com.galrebex.parch.dependencyinjection.viewScope
import backnavigation.BackNavigationDelegate
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.orchestrator.createTripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.view.TripDetailView
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailViewMapper
import com.galrebex.vallevel.ui.detail.viewmapper.createTripDetailViewDataMapper
import com.galrebex.parch.Orchestrator
import featureflags.support.supportElectricConsumption
import featureflags.support.supportElectricRegeneration
import featureflags.support.supportFuelConsumptionForiCup
import featureflags.support.supportsAvgElectricConsumption
import featureflags.support.supportsTripsMapAbstraction
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import org.koin.dsl.bind

internal fun tripDetailModule() = viewScope<TripDetailView> {

    screenName {
        "driving journal trip details"
    }

    navigation {
        // Back navigation only needs the screen closer, which is resolved from the scope.
        BackNavigationDelegate(screenCloser = get())
    }

    analytics {
        // Events are tagged with the screen name from getAnalyticsScreenName() and sent through
        // the event tracker resolved from the scope.
        ValleVelAnalytics(
            screenName = getAnalyticsScreenName(),
            screenEventTracker = get(),
        )
    }

    // Vin and trip id are read from the hosting fragment's arguments
    viewDataMapper { coroutineScope ->
        TripDetailContract.createTripDetailViewDataMapper(
            vin = TripDetailView.getVin(get<Fragment>().requireArguments()),
            tripId = TripDetailView.getTripId(get<Fragment>().requireArguments()),
            tripDetailViewMapper = get(),
            coroutineScope = coroutineScope,
            clock = Clock.systemDefaultZone(),
        )
    }

    scoped {
        // The locale and the time zone are read once, when this mapper is constructed, so a later
        // change to the device settings does not reach an instance that already exists.
        TripDetailViewMapper(
            distanceFormatter = get(),
            volumeFormatter = get(),
            energyFormatter = get(),
            locale = Locale.getDefault(),
            zoneId = ZoneId.systemDefault(),
            supportsFuelConsumption = supportFuelConsumptionForiCup(),
            supportsElectricConsumption = supportElectricConsumption(),
            supportsElectricRegeneration = supportElectricRegeneration(),
            supportsAvgElectricConsumption = supportsAvgElectricConsumption(),
        )
    }

    orchestrator {
        // requireArguments() throws if the fragment has no arguments, and bind also registers this
        // definition under the Orchestrator type, so the orchestrator can be looked up by that
        // type.
        TripDetailViewOrchestrator.createTripDetailViewOrchestrator(
            vin = TripDetailView.getVin(get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            coroutineScope = get(),
            tripDetailUseCase = get(),
            tripRouteUseCase = get(),
            mimeNexUseCase = get(),
            updateTripCategoryUseCase = get(),
            deleteTripsUseCase = get(),
            tripElapsedTimeUseCase = get(),
            unmergeTripUseCase = get(),
            supportsTripMapAbstraction = supportsTripsMapAbstraction(),
            tripCategoriesUseCase = get(),
        )
    } bind Orchestrator::class
}
