/*
 * Builds the Koin module for the receipt screen, with all of its definitions inside a scope tied
 * to ReceiptView. Navigation, analytics and the view data mapper are declared alongside the
 * orchestrator, which is built from the view, its coroutine scope, the receipt use case and a
 * session id taken from the hosting fragment's arguments.
 */
package com.galrebex.fenritix.ui.recipt

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun receiptViewModule(): Module = module {

    viewScope<ReceiptView> {
        // getScreenName() returns this name when ReceiptAnalytics is built below.
        declareScreenName { "public_charging_receipt" }

        navigation {
            AppointmentSummaryOrchestratorFactory(
                navigator = get(),
                screenHelper = get()
            )
        }

        analytics {
            ReceiptAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get()
            )
        }

        declareViewDataMapper {
            ReceiptContract.create()
        }

        // The orchestrator is also exposed as the back press handler of the view scope.
        orchestrator {
            // Creation fails when the fragment has no arguments bundle, because requireArguments()
            // throws IllegalStateException before the session id can be read.
            ReceiptOrchestrator.create(
                dataContext = getView(),
                appointmentSummaryOrchestratorFactory = get(),
                analytics = get(),
                coroutineScope = getViewCoroutineScope(),
                getReceiptUseCase = get(),
                sessionId = ReceiptView.getSessionId(get<Fragment>().requireArguments())
            )
        } bind BackPressHandler::class
    }
}
