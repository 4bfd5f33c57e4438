package se.evtanor.vcc.ui.fragments.hometab.climate.control

import analytics.AnalyticsService
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.legacyhome.supportsNewCarTopViewFlag
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import marketdata.MarketRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehiclemarket.GetVehicleMarketUseCase
import vehiclemarket.createGetVehicleMarketUseCase

val module: Module = module {
    // Each definition below is created once per ClimateFragment scope and shared within it.
    scope<ClimateFragment> {
        screenName { "climate_view" }

        // Also bound as AnalyticsTracker, so lookups by that type get this same scoped tracker.
        scoped {
            ClimateAnalyticsTracker(
                getScreenName(),
                get<AnalyticsService>(),
                get<VehicleRepository>(),
            )
        } bind AnalyticsTracker::class

        scoped {
            createGetVehicleMarketUseCase(get<MarketRepository>())
        }

        scoped {
            val climateRepository: ClimateRepository = get()
            val getVehicleMarketUseCase: GetVehicleMarketUseCase = get()
            // The flag is read once when the holder is built; later flag changes don't reach this
            // scope's view model.
            val supportsNewCarTopView: Boolean = supportsNewCarTopViewFlag(this)

            val viewModel = ClimateViewModel(
                climateRepository,
                getVehicleMarketUseCase,
                supportsNewCarTopView,
            )
            // The same view model instance is used as both the view model and the view data.
            val holder = ViewDataHolder<ClimateViewModel, ClimateViewModel>()
            holder.presentable = viewModel
            holder.observable = viewModel
            holder
        }
    }
}
