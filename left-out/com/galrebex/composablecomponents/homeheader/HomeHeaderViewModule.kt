/*
 * Declares the Koin definitions for one home-header view scope: an orchestrator, its navigation
 * and analytics helpers, default clock style and units, and a view data mapper. The orchestrator
 * is built from the scoped AnalyticsTest's carName, a LockError, the car, garage, weather and
 * dalraLix use cases and other injected services. The mapper is built from the scoped ClockStyle
 * and Units.
 */
package com.galrebex.composablecomponents.homeheader

import com.galrebex.car.dalralix.domain.usecase.dalraLixUseCase
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.featureflags.features.support.supportsCarSwitchOnHomeTab
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.weather.domain.weatherUseCase
import formatting.ClockStyle
import formatting.Units
import formatting.createDefault
import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun homeHeaderViewModule(): Module {
    // All definitions below live in the scope of the AnalyticsTest view.
    return composeModule<AnalyticsTest> {
        // bind makes this same orchestrator instance resolvable as a BackPressHandler, not only
        // under its own type.
        orchestrator {
            // get<AnalyticsTest>() resolves the view instance that owns the scope.
            // supportsCarSwitchOnHomeTab() is called each time an orchestrator is created.
            HomeHeaderOrchestrator.create(
                carName = get<AnalyticsTest>().carName,
                lockError = get<AppointmentSummaryViewDataMapper.LockError>(),
                carListService = carInformationUseCase(),
                carRangeService = get(),
                garageService = garageUseCase(),
                carLocationService = get(),
                weatherService = weatherUseCase(),
                telemetryService = get(),
                carService = get(),
                dalraLixService = dalraLixUseCase(),
                navigation = get(),
                homeHeaderAnalytics = get(),
                carSwitchSupported = supportsCarSwitchOnHomeTab(),
                viewCoroutineScope = get(),
            )
        }.bind<BackPressHandler>()

        navigation {
            HomeHeaderNavigation(get())
        }

        // The screen names come from the scope's helpers rather than being fixed strings here.
        analytics {
            HomeHeaderAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }

        // scoped gives one ClockStyle per view scope. The mapper's untyped get() resolves it by
        // type.
        scoped {
            ClockStyle.createDefault()
        }

        scoped {
            Units.createDefault()
        }

        // The mapper's clockStyle and units are resolved by type, so they come from the scoped
        // ClockStyle and Units definitions above.
        viewDataMapper {
            AppointmentSummaryViewDataMapper.create(
                clockStyle = get(),
                units = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
