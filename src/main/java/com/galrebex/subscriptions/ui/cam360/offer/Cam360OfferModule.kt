/*
 * Wires the CAM-360 offer screen into Koin inside a scope for Cam360OfferView, registering its
 * screen name, analytics, navigation, state factory, view data mapper and orchestrator. The
 * orchestrator combines the presentable, the view's coroutine scope, the VIN taken from the
 * fragment's arguments and several use-case references, so the fragment must come from
 * Cam360OfferView.create.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import com.galrebex.markets.domain.usecase.vocSubscriptionUrlProvider
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.subscriptions.domain.usecase.bestOfferByProductRef
import com.galrebex.subscriptions.domain.usecase.loadOffersRef
import com.galrebex.subscriptions.domain.usecase.offersRef
import androidx.fragment.app.Fragment
import org.koin.dsl.bind
import org.koin.dsl.module

fun cam360OfferModule() = module {
    viewScope<Cam360OfferView> {
        // getScreenName() below passes this name into the analytics object.
        screenName { "cam_360_offer" }

        analytics {
            Cam360OfferAnalytics(getScreenName(), get(), get(), get())
        }
        navigation {
            Cam360OfferNavigation(get(), get())
        }

        scoped {
            Cam360OfferStateFactory()
        }

        viewDataMapper { scope ->
            Cam360OfferContract.createViewDataMapper(get(), scope)
        }

        // Bind also registers this orchestrator under BackPressHandler, and reading the VIN makes
        // creation fail when the fragment has no arguments or no VIN.
        orchestrator {
            Cam360OfferOrchestrator.create(
                presentable(),
                get(),
                get(),
                viewCoroutineScope(),
                Cam360OfferView.getVin(get<Fragment>().requireArguments()),
                loadOffersRef(),
                offersRef(),
                vocSubscriptionUrlProvider(),
                bestOfferByProductRef()
            )
        }.bind(BackPressHandler::class)
    }
}
