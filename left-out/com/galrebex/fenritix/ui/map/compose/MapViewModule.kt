/*
 * Registers MapView's dependencies with Koin. The screen names feed the analytics object, the
 * view-data mapper's output feeds the orchestrator, and the orchestrator also serves as the
 * back-press handler. Each bare get() is resolved from the Koin graph by the expected parameter
 * type.
 */
package com.galrebex.fenritix.ui.map.compose

import com.galrebex.featureflags.features.fenritix.createFenriTixMaxZoomLevelClusteringCheck
import com.galrebex.featureflags.features.fenritix.createFenriTixSearchAndFilterCheck
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.getErrorHandler
import org.koin.dsl.bind
import org.koin.dsl.module

fun composeMapViewModule() = module {
    viewScope<MapView> {
        screenName {
            "public_charging_map_view"
        }

        firebaseScreenName {
            "public charging map"
        }

        navigation {
            AppointmentSummaryNavigation(get(), get())
        }
        analytics {
            // Reuses the two screen-name strings declared above, so editing those strings changes
            // what analytics reports.
            AnalyticsTest(getScreenName(), get(), getFirebaseScreenName())
        }

        viewDataMapper {
            MapViewData.createMapper()
        }
        // The trailing bind registers this same orchestrator definition under BackPressHandler
        // too, so back presses reach the map orchestrator.
        orchestrator {
            // Arguments are positional: reordering create's parameters silently rewires the get()
            // calls. Both feature-flag checks are constructed here instead of being injected.
            MapOrchestrator.create(
                getViewData(),
                get(),
                get(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get(),
                get(),
                get(),
                get(),
                getErrorHandler(),
                get(),
                createFenriTixSearchAndFilterCheck(),
                createFenriTixMaxZoomLevelClusteringCheck()
            )
        } bind BackPressHandler::class
    }
}
