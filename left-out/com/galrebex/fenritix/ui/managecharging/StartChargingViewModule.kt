/*
 * Defines the dependency scope for StartChargingView, using Koin's scoped DSL so each object is
 * created once per scope. It sets the screen names and the view data mapper, and registers
 * summary, analytics and start-charging orchestrators that later declarations receive through
 * get(). The start-charging orchestrator is also registered as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun startChargingViewModule() = viewScope<StartChargingView> {
    // Both screen-name lambdas ignore their argument and return a fixed string.
    screenName { _ ->
        "public_charging_connector_details_view"
    }
    firebaseScreenName { _ ->
        "public charging connector details"
    }
    with(scopeDsl) {
        (scoped { ChargingSummaryOrchestrator(get(), get()) })
    }
    with(scopeDsl) {
        (scoped { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) })
    }

    viewDataMapper {
        AppointmentSummaryViewDataMapper.create(StartChargingContract.DEFAULT)
    }
    with(scopeDsl) {
        (scoped {
            // requireArguments() throws if the fragment was created without an arguments bundle,
            // so this scope needs a Fragment that has arguments.
            val bundle = get<Fragment>().requireArguments()
            // The EVS location and connector are read from the fragment bundle. Every other
            // dependency is resolved from the container. The bind call lets one instance be
            // resolved both as its own type and as BackPressHandler.
            StartChargingOrchestrator.create(
                view = getView(),
                summaryOrchestrator = get(),
                analyticsTest = get(),
                coroutineScope = getViewCoroutineScope(),
                evsLocation = StartChargingView.getEvsLocation(bundle),
                connector = StartChargingView.getConnector(bundle),
                fenriTixConfig = get(),
                getTariffsUseCase = get(),
                getPaymentOptionUseCase = get(),
                startChargingSessionUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                pollChargingSessionUseCase = get(),
                stopChargingSessionUseCase = get()
            )
        }) bind BackPressHandler::class
    }
}
