package com.galrebex.car.software.ui.ota.debugcarsoftware

import com.galrebex.car.garage.domain.garage.getSelectedVinUseCase
import com.galrebex.parch.BackPressHandlerBinding
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.dsl.bind
import org.koin.dsl.module

fun debugCarSoftwareViewModule() = module {
    viewScope<DebugCarSoftwareView> {
        // This fixed name is read back by the analytics binding below through getScreenName().
        screenName { _, _ -> "debugCarSoftware_view" }

        // Navigation

        navigation {
            ChargingSummaryOrchestrator(
                navigator = get<Navigator>(),
            )
        }

        analytics {
            AnalyticsTest(
                screenName = getScreenName(),
                analytics = get(),
            )
        }

        // viewData
        viewDataMapper { _, _ ->
            AppointmentSummaryNavigation.create()
        }

        // Orchestrator

        orchestrator {
            // The orchestrator is also bound as BackPressHandlerBinding, so it can be resolved as
            // this view's back-press handler. The VIN lookup comes from getSelectedVinUseCase()
            // rather than get().
            AppointmentSummaryOrchestratorFactory.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                availableUpdateDebugUseCase = get(),
                getSelectedVin = getSelectedVinUseCase(),
                viewCoroutineScope = viewCoroutineScope(),
            )
        } bind BackPressHandlerBinding::class
    }
}
