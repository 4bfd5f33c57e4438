/*
 * Builds a Koin module through composeModule, typed by AnalyticsTest, with one binding each for
 * navigation, analytics, view-data mapping and the orchestrator. The orchestrator block pulls the
 * navigation and analytics bindings back out of the graph by type, along with feature flag,
 * repository, use-case and status dependencies, so each of those must be resolvable when the
 * orchestrator is created.
 */
package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.assets.domain.usecase.getAssetsDownloadProgressUseCase
import com.galrebex.car.information.domain.getInfoGroupRepository
import com.galrebex.car.software.domain.ota.installation.OtaUpdateStatusProvider
import com.galrebex.featureflags.features.car.software.otaDiscoveryFlag
import com.galrebex.navigation.Navigation
import com.galrebex.parch.dependencyinjection.DependencyInjectionHelper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.AndroidScreenHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import tracking.AnalyticsTracker
import updates.GetAvailableUpdateUseCase

fun homeOtaInProgressModule(): Module {
    return composeModule<AnalyticsTest> {
        // Registered in the navigation slot as an AttemptLimitErrorOrchestrator; the orchestrator
        // block below resolves it by that type.
        navigation { AttemptLimitErrorOrchestrator(get<AndroidScreenHelper>(), get<Navigation>()) }
        // Screen names are derived from this scope; the orchestrator block later resolves the
        // result as AppointmentSummaryNavigation.
        analytics { AppointmentSummaryNavigation(getScreenName(this), get<AnalyticsTracker>(), getFirebaseScreenName(this)) }
        viewDataMapper { ChargingSummaryOrchestrator.createViewDataMapper(get<CoroutineScope>()) }
        orchestrator {
            // platformBranding is read from the AnalyticsTest instance in the graph, while the
            // factory, flag, repository and download-progress helpers take this scope directly.
            AppointmentSummaryViewDataMapper(
                platformBranding = get<AnalyticsTest>().platformBranding,
                chargingRouteConfig = get<ChargingSummaryOrchestrator.ChargingSessionsRouteConfig>(),
                attemptLimitErrorOrchestrator = get<AttemptLimitErrorOrchestrator>(),
                appointmentSummaryNavigation = get<AppointmentSummaryNavigation>(),
                appointmentSummaryOrchestratorFactory = DependencyInjectionHelper.getOrchestratorFactory(this),
                otaDiscoveryFlag = otaDiscoveryFlag(this),
                infoGroupRepository = getInfoGroupRepository(this),
                getAvailableUpdateUseCase = get<GetAvailableUpdateUseCase>(),
                getAssetsDownloadProgressUseCase = getAssetsDownloadProgressUseCase(this),
                otaUpdateStatusProvider = get<OtaUpdateStatusProvider>()
            )
        }
    }
}
