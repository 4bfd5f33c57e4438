/*
 * Declares the Koin module for the provisional-failure destination, registering its screen name,
 * navigator, analytics, view data and orchestrator in a scope keyed to
 * LanveZoProvisionalFailureDestination. The orchestrator definition draws its collaborators from
 * the container through get(), resolving each one by the parameter type of
 * LanveZoProvisionalFailureView.create.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * All bindings below live in the scope tied to LanveZoProvisionalFailureDestination.
 */
fun createLanveZoErrorModule(): Module =
    parchScope<LanveZoProvisionalFailureDestination> {
        screenName {
            "plug & charge provisional error"
        }

        navigation {
            // Both navigation handles are resolved from the container by type when this navigator
            // is built.
            LanveZoProvisionalFailureNavigator(
                navigation = get(),
                backNavigation = get(),
            )
        }

        analytics {
            LanveZoProvisionalFailureAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper { ProvisionalFailureContract.createViewModel() }

        // bind also registers the created orchestrator under the Orchestrator type, so lookups by
        // either its own type or Orchestrator resolve to this definition.
        orchestrator {
            LanveZoProvisionalFailureView.create(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                submitLanveZoPCIDUseCase = get(),
                deactivateLanveZoContractUseCase = get(),
                fenriTixDataStoreRepository = get(),
                getVehiclePCIDUseCase = get(),
            )
        } bind Orchestrator::class
    }
