/*
 * Declares the bindings for one PilotAssistOfferView scope: a screen name, analytics, a navigator,
 * a view data mapper and the orchestrator. The screen name declared first is what getScreenName
 * passes to the analytics. The orchestrator is built from the navigator, the analytics, the view's
 * coroutine scope, the VIN and the best offer for the product.
 */
package com.galrebex.subscriptions.ui.pilotassist

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.subscriptions.domain.usecase.bestOfferByProductRef
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun pilotAssistOfferModule() = module {
    viewScope<PilotAssistOfferView> {
        declareScreenName { "pilot_assist_offer" }
        scoped {
            PilotAssistOfferAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceBestOfferUseCase = get()
            )
        }
        scoped { PilotAssistOfferNavigator(get(), get()) }
        declareViewDataMapper { PilotAssistOfferViewDataMapper() }
        // The orchestrator can also be resolved as a BackPressHandler. Its VIN comes from the
        // fragment's arguments, so building it throws IllegalArgumentException unless the fragment
        // was made with PilotAssistOfferView.create.
        scoped {
            PilotAssistOfferOrchestrator.create(
                navigator = get(),
                analytics = get(),
                scope = viewCoroutineScope(),
                vin = PilotAssistOfferView.getVin(get<Fragment>().requireArguments()),
                subscriptionOffer = bestOfferByProductRef()
            )
        }.bind<BackPressHandler>()
    }
}
