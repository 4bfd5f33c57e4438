/*
 * Builds a Koin module of definitions inside the scope declared for AirQualityView: a fixed screen
 * name, a navigator, analytics, two status providers, a view-data mapper and the orchestrator. The
 * orchestrator is the point where these meet, taking view data from the mapper through
 * getViewData() and its remaining collaborators through get(), which Koin resolves by type.
 */
package com.galrebex.car.dalralix.ui.airquality

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.domain.usecase.setAirQualityAlertUseCase
import com.galrebex.car.dalralix.domain.usecase.setAirQualityUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getClock
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import status.LastCollectedTopicStatusProvider
import status.StatusProvider
import status.create
import status.createDefault

public fun airQualityViewModule(): org.koin.core.module.Module {
    val mainModule = viewScope<AirQualityView> {
        // This string is what getScreenName() returns to AirQualityAnalytics below, so renaming it
        // changes the screen name passed to analytics.
        screenName { "air_purification_air_quality_view" }

        navigation {
            AirQualityNavigator(
                navigator = get(),
                androidScreenHelper = get(),
            )
        }

        analytics {
            AirQualityAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }

        // The single dependency of StatusProvider.create is resolved by type from the graph at
        // creation time.
        scoped {
            StatusProvider.create(get())
        }

        scoped {
            LastCollectedTopicStatusProvider.createDefault()
        }

        // The mapper receives the coroutine scope supplied by viewDataMapper together with two
        // type-resolved dependencies.
        viewDataMapper { viewCoroutineScope ->
            AirQualityViewContract.createViewDataMapper(
                viewCoroutineScope,
                get(),
                get(),
            )
        }

        // The orchestrator is also registered under BackPressHandler.
        (
            orchestrator {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments bundle, so the fragment must be created with arguments holding the VIN
                // and air quality before the orchestrator is resolved.
                AirQualityOrchestrator.newInstance(
                    vin = AirQualityView.getVin(get<Fragment>().requireArguments()),
                    vehicleAirQuality = AirQualityView.getAirQuality(get<Fragment>().requireArguments()),
                    screenModel = getViewData(),
                    navigator = get(),
                    analytics = get(),
                    clock = getClock(),
                    setAirQuality = setAirQualityUseCase(),
                    setAirQualityAlert = setAirQualityAlertUseCase()
                )
            }
        ).bind(BackPressHandler::class)
    }

    return mainModule
}
