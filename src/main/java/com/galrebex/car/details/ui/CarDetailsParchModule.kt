package com.galrebex.car.details.ui

import cardetailsconfig.carDetailsConfiguration
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystem
import com.galrebex.settings.units.domain.usecases.weightUnit
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import scopedsl.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Mirrors createModule but is scoped to the destination: the vin comes from the injected
 * CarDetailsViewDestination rather than from fragment arguments.
 */
internal fun parchModule() =
    module {
        parchScope<CarDetailsViewDestination> {
            // Must match the screen name in createModule to keep analytics consistent.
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

            orchestrator {
                // Apart from the vin and presentable sources, arguments should stay in step with
                // createModule, or the two paths will behave differently.
                CarDetailsViewOrchestrator.createCarDetailsViewOrchestrator(
                    vin = get<CarDetailsViewDestination>().vin,
                    presentable = get<CarDetailsContract.CarDetailsActions>(),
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
