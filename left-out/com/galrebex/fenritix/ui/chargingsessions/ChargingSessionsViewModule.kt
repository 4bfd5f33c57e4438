/*
 * Registers the view-scoped Koin definitions for ChargingSessionsView: two screen names, a
 * navigation object, an analytics object built from those names, a view data mapper and the
 * orchestrator. The orchestrator resolves the navigation and analytics objects by their types from
 * this scope and takes feature flag values read when it is built. It also receives use cases, the
 * view coroutine scope and an error handler. It is also bound as BackPressHandler.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.featureflags.features.fenritix.supportsFenriTixStatistics
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getRouteConfig
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.getErrorHandler
import org.koin.dsl.bind

fun chargingHistoryViewModule() = viewScope<ChargingSessionsView> {
    screenName {
        "public_charging_history_view"
    }
    firebaseScreenName {
        "public charging history"
    }

    navigation {
        AttemptLimitErrorOrchestrator(screen = get(), androidScreenHelper = get())
    }

    // The names come back from the screenName and firebaseScreenName blocks above through
    // getScreenName and getFirebaseScreenName.
    analytics {
        AppointmentSummaryNavigation(
            screenName = getScreenName(),
            firebaseScreenName = getFirebaseScreenName(),
            businessArea = "public charging",
            tracker = get()
        )
    }

    // The lambda receives the view coroutine scope and hands it to
    // ChargingSummaryOrchestrator.create.
    viewDataMapper { viewCoroutineScope ->
        ChargingSummaryOrchestrator.create(viewCoroutineScope)
    }

    // The explicit type arguments below must match the classes created in the navigation and
    // analytics blocks, and the bind at the end also makes this instance resolvable as
    // BackPressHandler.
    orchestrator {
        ChargingSessionsOrchestrator(
            routeConfig = getRouteConfig(),
            orchestrator = get<AttemptLimitErrorOrchestrator>(),
            navigation = get<AppointmentSummaryNavigation>(),
            supportsDanaos = supportsDanaos(),
            getDanaosChargingHistoryUseCase = get(),
            getChargingSessionsUseCase = get(),
            getReceiptUseCase = get(),
            getMergedReceiptsUseCase = get(),
            viewCoroutineScope = getViewCoroutineScope(),
            errorHandler = getErrorHandler(),
            config = get(),
            supportsFenriTixStatistics = supportsFenriTixStatistics(),
            getChargingStatisticsPeriodsUseCase = get(),
            getChargingStatisticsUseCase = get()
        )
    } bind BackPressHandler::class
}
