/*
 * Declares the dependency scope for DealerListView: it adds the dialog navigation and dealer list
 * adapter declarations, then gives the screen name, navigation, analytics, view data mapper and
 * orchestrator each a factory lambda. The screen name is read back through getScreenName() by both
 * the navigation and analytics factories, so they share one value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerlist

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.adapters.declareDealerListAdapter
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation

fun dealerListViewModule() =
    viewScope<DealerListView> {
        // Both declarations go through scopeDsl directly, unlike the helper calls used for the
        // other entries below.
        scopeDsl.declareDialogNavigation()
        scopeDsl.declareDealerListAdapter()
        // The DEALER_SELECTION value becomes this scope's screen name, which ConsentNavigation and
        // DealerListAnalytics read below.
        screenName { ScreenNames.DEALER_SELECTION.value }
        navigation {
            // ConsentNavigation is built with this scope's screen name, not resolved.
            DealerListNavigation(
                get(),
                get(),
                get(),
                ConsentNavigation.create(get(), getScreenName()),
                get(),
                get()
            )
        }
        analytics {
            DealerListAnalytics(getScreenName(), get(), get())
        }
        viewDataMapper { DealerListPresentation.createViewDataMapper(get()) }

        // The orchestrator takes the presentable and the view's coroutine scope, and get()
        // resolves its other nine arguments.
        orchestrator {
            DealerListOrchestrator.create(
                presentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
