/*
 * Declares two Koin modules for the repair note feature. One is scoped to the repair service
 * destination and the other to the dialog view. Both register an empty screen name, analytics
 * built from that name, a new editable presentable as the view data mapper, and an orchestrator
 * built from six resolved arguments. They differ in navigation: the destination scope navigates up
 * through the controller, while the view scope closes through an injected ScreenCloser.
 */
package app.weldelix

import com.galrebex.navigation.destinations.servicebooking.RepairServiceDestination
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// Repair note definitions scoped to the repair service destination.
fun parchModule() = module {
    parchScope<RepairServiceDestination> {
        screenName { _ ->
            ""
        }

        navigation<WeldeLixNavigation> { _ -> DefaultWeldeLixNavigation(get()) }

        analytics { _ -> WeldeLixAnalytics(getScreenName(), get()) }

        viewDataMapper { _ -> WeldeLixContract.create() }

        // Each get() is resolved by type from the scope, so the argument order must match
        // createWeldeLixPresenter's parameters.
        orchestrator { _ ->
            WeldeLixOrchestrator.createWeldeLixPresenter(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}

// Repair note definitions scoped to the dialog view; the presentable comes from the view.
fun viewModule() = module {
    viewScope<RepairServiceDialogView> {
        screenName { _ ->
            ""
        }
        // Wraps a ScreenCloser from the scope rather than the navigation controller.
        navigation<WeldeLixNavigation> { _ -> WeldeLixBackNavigation(get()) }

        analytics { _ -> WeldeLixAnalytics(getScreenName(), get()) }

        viewDataMapper { _ ->
            WeldeLixContract.create()
        }


        orchestrator { _ ->
            WeldeLixOrchestrator.createWeldeLixPresenter(
                resolvePresentable(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }


    }
}
