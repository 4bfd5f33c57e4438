package com.galrebex.fenritix.ui.promotions.success

import messaging.analytics
import messaging.declareScopedString
import messaging.declareViewModel
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.viewScope

fun promotionAddedSuccessModule() = viewScope<PromotionAddedSuccessView> {
    declareScopedString { "" }

    navigation { PromotionAddedSuccessNavigation(get()) }
    analytics { PromotionAddedSuccessAnalytics(getAnalyticsScreenName(), get()) }

    // Unlike the scanner mapper, this one gets no coroutine scope, because the contract declares
    // no state flows.
    declareViewModel { PromotionAddedSuccessContract.newViewDataMapper() }
    orchestrator {
        // Argument order must match createPromotionAddedSuccessOrchestrator's parameters, since
        // each get() resolves by expected type.
        PromotionAddedSuccessOrchestrator.createPromotionAddedSuccessOrchestrator(
            resolvePresentable(),
            get(),
            get(),
            get(),
        )
    }
}
