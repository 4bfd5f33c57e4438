/*
 * Declares a Koin module, scoped to ServicePlanOfferView, that wires up the service plan offer
 * screen. The fragment's arguments supply the previous route for the navigator and the vin for the
 * orchestrator. The scoped price formatter feeds the offer state factory.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.pricing2.OfferPriceFormatter
import app.pricing2.ServicePlanOfferStateFactory
import app.pricing2.createOfferPriceFormatter
import app.pricing2.createServicePlanOfferStateFactory
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun servicePlanOfferFragmentModule(): Module {
    return viewScope<ServicePlanOfferView> {
        screenName { "service_plan_offer" }
        scopeDsl.scoped { ServicePlanOfferAnalytics(getScreenName(), get(), get(), get()) }
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the bundle must exist before the navigator is resolved in this scope.
        scopeDsl.scoped { ServicePlanOfferNavigator(get(), get(), ServicePlanOfferView.getPreviousRoute(get<Fragment>().requireArguments())) }
        scopeDsl.scoped { OfferPriceFormatter.createOfferPriceFormatter(get()) }
        // The explicit type argument selects the scoped formatter registered on the line above.
        scopeDsl.scoped { ServicePlanOfferStateFactory.createServicePlanOfferStateFactory(get<OfferPriceFormatter>()) }
        viewDataMapper { ServicePlanOfferContract.createViewDataMapper(get(), it) }
        // The orchestrator is also registered as the view's back press handler.
        orchestrator {
            // The orchestrator gets the view's coroutine scope, and its vin comes from the same
            // arguments bundle as the navigator's previous route.
            ServicePlanOfferOrchestrator.create(
                    getPresentable(),
                    get(),
                    get(),
                    viewCoroutineScope(),
                    ServicePlanOfferView.getVin(get<Fragment>().requireArguments()),
                    get(),
                    get(),
                    get(),
                    get()
            )
        } bind BackPressHandler::class
    }
}
