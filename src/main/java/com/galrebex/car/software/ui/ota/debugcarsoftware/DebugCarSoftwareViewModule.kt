/*
 * Declares the Koin definitions for DebugCarSoftwareView, scoped to that view: screen name,
 * navigation, analytics, view data and the orchestrator. The orchestrator gets navigation and
 * analytics through get(), so it receives the instances defined in this same scope. The use case
 * and the VinFlowSupplier come from whatever Koin module provides those types.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import app.session.VinFlowSupplier
import com.galrebex.parch.Orchestrator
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
        screenName { "debugCarSoftware_view" }

        // Navigation

        navigation {
            // Navigation needs only the Navigator, which is fetched by its explicit type.
            DebugCarSoftwareNavigation(
                navigator = get<Navigator>(),
            )
        }

        // Analytics is tied to this screen through getScreenName() and takes its tracking service
        // from get().
        analytics {
            DebugCarSoftwareAnalytics(
                screenName = getScreenName(),
                analytics = get(),
            )
        }

        // viewData
        viewDataMapper {
            DebugCarSoftwareState.create()
        }

        // Orchestrator

        orchestrator {
            // The orchestrator is also bound as Orchestrator, as the other view scopes bind it. The VIN
            // comes from the selected-VIN flow.
            DebugCarSoftwareViewOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                availableUpdateDebugUseCase = get(),
                getSelectedVin = get<VinFlowSupplier>(),
                viewCoroutineScope = viewCoroutineScope(),
            )
        } bind Orchestrator::class
    }
}
