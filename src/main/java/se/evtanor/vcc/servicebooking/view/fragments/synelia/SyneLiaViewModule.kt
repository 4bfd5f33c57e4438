/*
 * Declares the dependencies of SyneLiaView inside a view scope. The orchestrator is built from the
 * navigation and analytics objects scoped here, together with the screen's arguments, the view
 * coroutine scope and dealer services resolved from elsewhere in the graph. It is also registered
 * as the back-press handler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.synelia

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

// A new module is built on every access.
val syneLiaViewModule
    get() = viewScope<SyneLiaView> {

        declareFragmentNavigation()

        // The screen is registered under the selected-retailer-details name, and SyneLiaAnalytics
        // reads that name back through getScreenName().
        declareScreenName { _, _ -> ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value }

        scoped {
            SyneLiaNavigation(
                navigator = get(),
                fragmentNavigator = get()
            )
        }

        scoped {
            SyneLiaAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get()
            )
        }

        declareViewDataMapper { _, _ ->
            SyneLia.create(
                textPresenter = get()
            )
        }

        // bind also exposes this orchestrator as BackPressHandler, so a lookup of the handler
        // resolves to this same scoped instance.
        scoped {
            Orchestrator.create(
                args = getPresentable(),
                navigation = get(),
                analytics = get(),
                orchestratorScope = getViewCoroutineScope(),
                selectedDealerUseCase = get(),
                dealerSubscription = get()
            )
        }.bind(BackPressHandler::class)
    }
