/*
 * Wires the trip-editing screen tied to SymeLioView into Koin. Navigation, analytics and locale
 * settings are registered in the view scope, and the view mapper and orchestrator then fetch them
 * with get(), so each of those lookups needs a matching registration here. The orchestrator also
 * reads the vehicle's VIN from the hosting fragment's arguments when it is built.
 */
package com.galrebex.vallevel.ui.edit

import analytics.SymeLioAnalytics
import androidx.fragment.app.Fragment
import com.galrebex.vallevel.domain.usecase.deleteTripUseCase
import com.galrebex.vallevel.domain.usecase.mergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.tripsUseCase
import com.galrebex.vallevel.domain.usecase.unmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.updateTripUseCase
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioOrchestrator
import com.galrebex.vallevel.ui.edit.orchestrator.create
import com.galrebex.vallevel.ui.edit.view.SymeLioView
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewMapper
import com.galrebex.vallevel.ui.edit.viewmapper.LocaleSettings
import com.galrebex.vallevel.ui.edit.viewmapper.create
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestratorDependencies
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewDataMapperDependencies
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import navigation.SymeLioNavigation
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun symeLioViewModule() = module {
    viewScope<SymeLioView> {

        // These names feed SymeLioAnalytics below through getScreenName() and
        // getFirebaseScreenName(). Renaming them changes the identifiers that tracked events
        // report.
        screenName { "symeLio_view" }
        firebaseScreenName {"driving journal edit"}

        scoped {
            SymeLioNavigation(
                navigator = get(),
                androidScreenHelper = get()
            )
        }

        // The two name parameters take different values: testableName gets the internal screen
        // name and screenName gets the Firebase name, so swapping them would mix up the two
        // identifiers.
        scoped {
            SymeLioAnalytics(
                testableName = getScreenName(),
                analyticsTracker = get(),
                screenName = getFirebaseScreenName()
            )
        }

        // Locale and zone are read from the device defaults at the moment this instance is
        // created.
        scoped {
            LocaleSettings(
                locale = Locale.getDefault(),
                zoneId = ZoneId.systemDefault()
            )
        }

        // The mapper gets the LocaleSettings above, plus its own system zone and a default-zone
        // Clock, so its time handling follows the device's current settings.
        viewDataMapper { viewModelScope ->
            SymeLioViewMapper.create(
                localeSettings = get(),
                viewCoroutineScope = viewModelScope,
                zoneId = ZoneId.systemDefault(),
                clock = Clock.systemDefaultZone(),
            )
        }

        // The orchestrator is also registered as the back press handler of this view scope
        scoped<SymeLioOrchestrator> {
            // requireArguments() throws IllegalStateException when the fragment has no arguments
            // bundle, so the fragment must be given its arguments before the orchestrator is
            // resolved.
            SymeLioOrchestrator.create(
                vin = SymeLioView.getVinFrom(
                    bundle = get<Fragment>().requireArguments()
                ),
                viewDataMapperDependencies = viewDataMapperDependencies(),
                symeLioNavigation = get(),
                symeLioAnalytics = get(),
                coroutineScopesProvider = orchestratorDependencies(),
                mergeTripsUseCase = mergeTripsUseCase(),
                unmergeTripUseCase = unmergeTripUseCase(),
                deleteTripUseCase = deleteTripUseCase(),
                updateTripUseCase = updateTripUseCase(),
                tripsUseCase = tripsUseCase(),
            )
        }.bind<BackPressHandler>()
    }
}
