/*
 * Registers the dependencies for OtaUpdateDescriptionView within a view scope. The orchestrator is
 * built from the vehicle VIN in the hosting fragment's arguments, the mapper, three injected
 * dependencies and a coroutine scope, and it also serves back presses.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun otaUpdateDescriptionViewModule() =
    viewScope<OtaUpdateDescriptionView> {
        screenName { "otaUpdateDescription_view" }

        navigation { OtaUpdateDescriptionNavigation(get()) }
        analytics { OtaUpdateDescriptionAnalytics(getScreenName(), get()) }

        viewDataMapper {
            OtaUpdateDescriptionContract.create()
        }

        // Koin's bind adds BackPressHandler as a second type for this same definition, so lookups
        // of BackPressHandler in this scope resolve to the orchestrator.
        orchestrator {
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so the fragment must carry them before the orchestrator is resolved.
            OtaUpdateDescriptionOrchestrator.create(
                OtaUpdateDescriptionView.getVin(get<Fragment>().requireArguments()),
                getViewDataMapper(),
                get(),
                get(),
                get(),
                getCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
