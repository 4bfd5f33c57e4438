package com.galrebex.car.details.ui

import androidx.fragment.app.Fragment
import cardetailsconfig.carDetailsConfiguration
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystem
import com.galrebex.settings.units.domain.usecases.weightUnit
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import scopedsl.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import scopedsl.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin wiring for the car details view scope. parchModule builds the same graph from a
 * CarDetailsViewDestination, so changes here should be made there too.
 */
internal fun createModule() = module {
    viewScope<CarDetailsView> {
        // Kept identical to the name in parchModule so both entry points report the same screen.
        screenName { "vehicle details" }

        navigation {
            CarDetailsNavigation(get(), get())
        }

        analytics {
            CarDetailsAnalytics(
                screenName = analyticsScreenName,
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            CarDetailsContract.createCarDetailsStore()
        }

        // requireArguments throws when the hosting fragment has no arguments, so the view must be
        // created with its vin, as createFor does.
        orchestrator {
            CarDetailsViewOrchestrator.createCarDetailsViewOrchestrator(
                // The vin is read from the arguments of the hosting fragment.
                vin = CarDetailsView.vinFromArguments(get<Fragment>().requireArguments()),
                presentable = presentable(),
                navigation = get<CarDetailsNavigation>(),
                analytics = get<CarDetailsAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
                getCarInformationUseCase = carInformationUseCase,
                getCarDetailsConfiguration = carDetailsConfiguration,
                getWeightUnitUseCase = weightUnit,
                getCarPreferencesUseCase = get<GetCarNicknameUseCase>(),
                getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystem,
            )
        }
    }
}
