package com.galrebex.fenritix.ui.orderchargingcard

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * The OrderChargingCardViewModule dependency injection module handles dependencies scoped by the
 * [OrderChargingCardView].
 */
fun orderChargingCardViewModule() = viewScope<OrderChargingCardView> {
    screenName { "public_charging_order_charging_card_view" }

    // Registered as the navigation dependency that the orchestrator below resolves with get().
    navigation { GetVehicleUseCase(session = get(), navigator = get()) }
    analytics { ConfigureUserMarketUseCase(getScreenName(), analyticsTracker = get()) }
    viewDataMapper { OrderChargingCardViewModel.createViewDataMapper() }

    // Navigation and analytics are resolved with get(), so they rely on the registrations above.
    // Coroutines run in the scope given by getViewCoroutineScope().
    orchestrator {
        OrderChargingCardViewOrchestrator.create(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            phoneNumberProvider = get(),
            viewCoroutineScope = getViewCoroutineScope(),
        )
    }
}
