/*
 * Builds a Koin module that wires the car details screen when it is reached through a
 * CarDetailsViewDestination, using a scope keyed by that destination type. The scope supplies the
 * screen name, navigation, analytics, a view data mapper and the orchestrator. The orchestrator is
 * assembled last from the other pieces. It takes the Vin from the destination instance and the
 * presentable as a CarDetailsActions resolved from the scope, so that type must be resolvable
 * there.
 */
package com.galrebex.car.details.ui

import com.galrebex.featureflags.features.car.details.getCarDetailsConfiguration
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import com.galrebex.settings.units.domain.usecases.weightUnitProvider
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun parchModule() =
    module {
        parchScope<CarDetailsViewDestination> {
            screenName { "vehicle details" }

            navigation {
                // Both get() calls resolve by parameter type: first a NavigationController, then a
                // ScreenCloser.
                CarDetailsNavigation(get(), get())
            }

            analytics {
                CarDetailsAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            viewDataMapper {
                CarDetailsContract.createCarDetailsStore()
            }

            orchestrator {
                // Here the Vin comes from the destination in scope, whereas the view-scoped module
                // reads it from the fragment's arguments.
                CarDetailsViewOrchestrator.createCarDetailsViewOrchestrator(
                    vin = get<CarDetailsViewDestination>().vin,
                    presentable = get<CarDetailsContract.CarDetailsActions>(),
                    navigation = get<CarDetailsNavigation>(),
                    analytics = get<CarDetailsAnalytics>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                    getCarInformationUseCase = getCarInformationUseCase(),
                    getCarDetailsConfiguration = getCarDetailsConfiguration(),
                    getWeightUnitUseCase = weightUnitProvider(),
                    getCarPreferencesUseCase = get<GetCarNicknameUseCase>(),
                    getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                )
            }
        }
    }
