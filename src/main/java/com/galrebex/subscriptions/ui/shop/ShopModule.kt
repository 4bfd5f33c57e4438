package com.galrebex.subscriptions.ui.shop

import com.galrebex.navigation.destinations.subscription.ShopDestination
import org.koin.dsl.module
import parchdsl.analytics
import parchdsl.getAnalyticsScreenName
import parchdsl.navigation
import parchdsl.orchestrator
import parchdsl.parchScope
import parchdsl.scoped
import parchdsl.screenName
import parchdsl.viewDataMapper
import app.progress.state.StateMapper
import state.createDefaultStateMapper

fun shopModule() = module {
    parchScope<ShopDestination> {

        // Every entry below is scoped to ShopDestination, so it lives as long as that destination.
        screenName { "shop" }

        analytics {
            ShopAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        navigation {
            BackNavigator(get())
        }

        // Registered as StateMapper, the type the view data mapper's factory = get() resolves.
        scoped {
            StateMapper.createDefaultStateMapper()
        }

        viewDataMapper { coroutineScope ->
            ShopContract.createViewDataMapper(
                vin = get<ShopDestination>().vin,
                factory = get(),
                coroutineScope = coroutineScope,
            )
        }

        orchestrator {
            // The six get() calls are resolved by type in the parameter order of create; changing
            // that signature changes what gets injected.
            ShopLifecycleObserver.create(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
