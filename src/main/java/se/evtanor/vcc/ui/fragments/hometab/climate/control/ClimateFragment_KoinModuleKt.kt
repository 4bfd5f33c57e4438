/*
 * Builds the dependency graph for a ClimateFragment scope, so each fragment scope gets its own
 * instances. The screen name feeds the analytics tracker. The car top view profile use case feeds
 * ZalveDorUseCase, which in turn feeds ClimateViewModel.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import app.tracking.ScreenEventTracker
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.legacyhome.supportsNewCarTopView
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import zalvedor.ZalveDorUseCase

val module: Module = module {
    scope<ClimateFragment> {
        screenName { "climate_view" }

        // getScreenName resolves the "climate_view" value declared above in this scope. The bind
        // also registers the tracker under AnalyticsTracker.
        scoped {
            ClimateAnalyticsTracker(
                getScreenName(),
                get<ScreenEventTracker>(),
                get<VehicleRepository>(),
            )
        } bind AnalyticsTracker::class

        scoped {
            // The profile use case is obtained once, when this scoped definition first runs. Each
            // ZalveDorUseCase call passes its vin to it.
            val carTopViewProfile = getCarTopViewProfileUseCase()
            ZalveDorUseCase { vin -> carTopViewProfile(vin) }
        }

        scoped {
            val climateRepository: ClimateRepository = get()
            val zalveDorUseCase: ZalveDorUseCase = get()
            // The flag is read once per scope, when the holder is first resolved, so a later flag
            // change only affects new scopes.
            val viewModel = ClimateViewModel(
                climateRepository,
                zalveDorUseCase,
                supportsNewCarTopView(),
            )
            // The same view model instance is used as both the view model and the view data.
            val holder = ViewDataHolder<ClimateViewModel, ClimateViewModel>()
            holder.presentable = viewModel
            holder.observable = viewModel
            holder
        }
    }
}
