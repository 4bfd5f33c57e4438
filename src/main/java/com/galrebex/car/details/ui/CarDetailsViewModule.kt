/*
 * Builds a Koin module that wires the same car details pieces as the destination-scoped module,
 * but inside a scope tied to CarDetailsView itself. The screen name, navigation, analytics and
 * view data mapper are set up the same way. The orchestrator differs in where it gets two inputs:
 * the Vin comes from the hosting Fragment's arguments and the presentable from presentable().
 */
package com.galrebex.car.details.ui

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.car.details.getCarDetailsConfiguration
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import com.galrebex.settings.units.domain.usecases.weightUnitProvider
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun createModule() = module {
    viewScope<CarDetailsView> {
        screenName { "vehicle details" }

        navigation {
            // Resolves a NavigationController and a ScreenCloser by parameter type from this view
            // scope.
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

        // requireArguments throws IllegalStateException when the fragment has no arguments, so a
        // Fragment with its arguments set must already be in scope when the orchestrator is
        // resolved.
        orchestrator {
            CarDetailsViewOrchestrator.createCarDetailsViewOrchestrator(
                // The vin is read from the arguments of the hosting fragment.
                vin = CarDetailsView.vinFromArguments(get<Fragment>().requireArguments()),
                presentable = presentable(),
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
