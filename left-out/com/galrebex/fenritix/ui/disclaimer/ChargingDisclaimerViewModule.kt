/*
 * Declares a Koin module that wires the dependencies of ChargingDisclaimerView inside its view
 * scope. The navigation and analytics blocks build objects that the orchestrator block then
 * resolves by type with get. The orchestrator also receives the use case that saves that the
 * disclaimer has been shown, a bridge to the view and a view coroutine scope.
 */
package com.galrebex.fenritix.ui.disclaimer

import com.galrebex.parch.dependencyinjection.ViewBridge
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.fenritix.domain.usecase.SaveChargingDisclaimerHasBeenShownUseCase
import androidx.fragment.app.Fragment
import org.koin.dsl.module

fun chargingDisclaimerViewModule() = module {
    viewScope<ChargingDisclaimerView> {
        screenName { "public_charging_disclaimer_view" }
        firebaseScreenName { "disclaimer" }
        navigation {
            // Navigator and AndroidScreenHelper must be resolvable from the Koin graph, or
            // resolution fails when this definition is first requested.
            AppointmentSummaryOrchestratorFactory(get<Navigator>(), get<AndroidScreenHelper>())
        }
        analytics {
            // The screen names passed here are the values declared by screenName and
            // firebaseScreenName in this same scope.
            AnalyticsTest(getScreenName(), get(), getFirebaseScreenName())
        }
        viewDataMapper { AppointmentSummaryNavigation(Analytics2) }
        orchestrator {
            // The untyped get() calls are resolved from the constructor's parameter types.
            // requireArguments throws if the fragment has no arguments bundle.
            ChargingDisclaimerOrchestrator(
                ViewBridge(this),
                get<AppointmentSummaryOrchestratorFactory>(),
                get<AnalyticsTest>(),
                get<SaveChargingDisclaimerHasBeenShownUseCase>(),
                get(),
                viewCoroutineScope(this),
                pageFrom = ChargingDisclaimerView.getPageFrom(get<Fragment>().requireArguments())
            )
        }
    }
}
