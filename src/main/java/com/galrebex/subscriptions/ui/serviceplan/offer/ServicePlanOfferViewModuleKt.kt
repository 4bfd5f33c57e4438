package com.galrebex.subscriptions.ui.serviceplan.offer

import androidx.fragment.app.Fragment
import com.galrebex.parch.BackPressHandler
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.subscriptions.domain.usecase.bestOfferByProductRef
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun servicePlanOfferModule(): Module {
    // Scoped definitions yield one instance per view scope, shared by everything resolved within
    // it.
    return viewScope<ServicePlanOfferView> {
        screenName { "service_plan_offer" }
        // Analytics is tagged with the screen name declared above.
        scopeDsl.scoped { ServicePlanOfferAnalytics(getScreenName(), get(), get(), get()) }
        scopeDsl.scoped { ServicePlanOfferNavigation(get(), get()) }
        viewDataMapper { ServicePlanOfferViewDataMapper() }
        // The orchestrator is also registered as the view's back press handler.
        scopeDsl.scoped {
            // Arguments come from the hosting fragment; requireArguments throws if the fragment
            // has no bundle, so the orchestrator cannot be built then.
            ServicePlanOfferOrchestrator.create(
                    get(),
                    get(),
                    viewCoroutineScope(),
                    ServicePlanOfferView.argsFromBundle(get<Fragment>().requireArguments()),
                    bestOfferByProductRef()
            )
        } bind BackPressHandler::class
    }
}
