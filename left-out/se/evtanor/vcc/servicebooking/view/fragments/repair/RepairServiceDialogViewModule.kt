/*
 * Declares the Koin bindings for the repair dialog in a scope keyed to RepairServiceDialogView.
 * The scope sets a screen name and factories for navigation, analytics and the view-data mapper.
 * The orchestrator factory combines the presentable request data and the view coroutine scope with
 * other dependencies that Koin resolves by type.
 */
package se.evtanor.vcc.servicebooking.view.fragments.repair

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun repairServiceDialogViewModule() = module {
    // View
    viewScope<RepairServiceDialogView> {
        screenName { "repairServiceDialog_view" }

        navigation<RepairServiceNavigation> {
            RepairServiceNavigation(
                navigator = get()
            )
        }
        analytics<RepairServiceAnalytics> {
            // getScreenName reads the name set by screenName in this scope, so analytics receives
            // "repairServiceDialog_view".
            RepairServiceAnalytics(
                name = getScreenName(),
                analyticsTracker = get()
            )
        }
        viewDataMapper {
            RepairContract.createViewDataMapper()
        }
        // Orchestration
        orchestrator<RepairServiceDialogOrchestrator> {
            // The arguments are positional, and each bare get() is resolved from the parameter
            // type at its place in create, so reordering them changes what gets injected. The
            // trailing bind also registers the orchestrator as a BackPressHandler.
            RepairServiceDialogOrchestrator.create(
                getPresentable<RepairContract.RepairRequestData>(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get()
            )
        } bind BackPressHandler::class
    }
}
