package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import parchdsl.analytics
import parchdsl.getAnalyticsScreenName
import parchdsl.navigation
import parchdsl.orchestrator
import parchdsl.parchScope
import parchdsl.screenName
import parchdsl.viewDataMapper

/**
 * All bindings below live in the scope tied to LanveZoProvisionalFailureDestination.
 */
fun createModule(): Module =
    parchScope<LanveZoProvisionalFailureDestination> {
        screenName {
            "plug & charge provisional error"
        }

        navigation {
            LanveZoProvisionalFailureNavigator(
                navController = get(),
                screenCloser = get(),
            )
        }

        analytics {
            LanveZoProvisionalFailureAnalytics(
                providedScreenName = getAnalyticsScreenName(),
                eventTracker = get(),
            )
        }

        viewDataMapper { ProvisionalFailureContract.createViewDataMapper() }

        // The bind also lets this instance be resolved as Orchestrator; each of its dependencies
        // is resolved by its parameter type.
        orchestrator {
            LanveZoProvisionalFailureView.create(
                useCases = get(),
                navigator = get(),
                analytics = get(),
                scope = get(),
                submitPCIDUseCase = get(),
                deactivateAndCreateContractUseCase = get(),
            )
        } bind Orchestrator::class
    }
