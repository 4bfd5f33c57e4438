/*
 * Registers the vehicle warnings screen's dependencies in a view scope. The fixed screen name and
 * injected values feed analytics and navigation. A scoped AnalyticsTest built from the Android
 * context goes to the view data mapper. The orchestrator gets a configuration model assembled from
 * the build flavour and three feature flag lookups.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCallbacks
import com.galrebex.parch.dependencyinjection.getViewEnvironment
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.domain.model.VehicleWarningsConfigurationModel

// A new module is built on every access.
val vehicleWarningsViewModule
    get() = viewScope<VehicleWarningsView> {
        screenName { "vehicleWarnings_view" }
        navigation { VehicleWarningsNavigation(get()) }
        analytics { VehicleWarningsAnalytics(getScreenName(), get()) }
        scoped {
            // This is the instance that get<AnalyticsTest>() below hands to the view data mapper;
            // the explicit type argument selects it.
            AnalyticsTest(androidContext())
        }
        viewDataMapper {
            VehicleWarningsContract.createViewDataMapper(
                getViewEnvironment(),
                get<AnalyticsTest>(),
            )
        }
        orchestrator {
            // The first and fourth configuration values both come from isProduction but are
            // opposite, so a production build gives false then true, and any other flavour gives
            // true then false.
            VehicleWarningsOrchestrator.create(
                getViewCallbacks(),
                get(),
                get(),
                getViewEnvironment(),
                VehicleWarningsConfigurationModel(
                    !getBuildFlavourUseCase()().isProduction,
                    supportsFeatureFlag("CarManualSearchFromCarStatus"),
                    supportsFeatureFlag("CarManualSearchFromCarStatusWarning"),
                    getBuildFlavourUseCase()().isProduction,
                    supportsFeatureFlag("SupportsServiceHistory"),
                ),
                get(),
                getServiceAndWarningsUseCase(),
                get(),
                get(),
            )
        }
    }

// Blocks the calling thread until the feature flag lookup has finished.
fun Scope.supportsFeatureFlag(id: String): Boolean {
    // supportsFeatureFlagForId() yields a function that is then called with the id, so each call
    // repeats the lookup, three times per orchestrator creation.
    return runBlocking { supportsFeatureFlagForId()(id) }
}
