package app.weldelix

import com.galrebex.navigation.destinations.servicebooking.RepairServiceDestination
import org.koin.dsl.module
import scopedsl.analytics
import scopedsl.getScreenName
import scopedsl.navigation
import scopedsl.orchestrator
import scopedsl.parchScope
import scopedsl.resolvePresentable
import scopedsl.screenName
import scopedsl.viewDataMapper
import scopedsl.viewScope

// Repair note definitions scoped to the repair service destination.
fun parchModule() = module {
    parchScope<RepairServiceDestination> {
        screenName { _ ->
            ""
        }

        // Closes by navigating up through the app NavigationController.
        navigation<WeldeLixNavigation> { _ -> DefaultWeldeLixNavigation(get()) }

        analytics { _ -> WeldeLixAnalytics(getScreenName(), get()) }

        viewDataMapper { _ -> WeldeLixContract.create() }

        // Six dependencies are resolved by type from this scope, in the factory's parameter order.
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
        // Here closing goes to a ScreenCloser from this scope instead of navigating up.
        navigation<WeldeLixNavigation> { _ -> WeldeLixBackNavigation(get()) }

        analytics { _ -> WeldeLixAnalytics(getScreenName(), get()) }

        viewDataMapper { _ ->
            WeldeLixContract.create()
        }


        // The presentable comes from resolvePresentable() instead of get(); the other five are
        // resolved by type.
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
