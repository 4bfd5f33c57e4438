/*
 * Declares the bindings scoped to PromotionAddedSuccessView: navigation, analytics, a view model
 * built from the contract factory, and an orchestrator. The orchestrator is built last from the
 * resolved presentable and three more dependencies that are looked up by type.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

fun promotionAddedSuccessModule() = viewScope<PromotionAddedSuccessView> {
    declareScopedString { "" }

    navigation { PromotionAddedSuccessNavigation(get()) }
    analytics { PromotionAddedSuccessAnalytics(getAnalyticsScreenName(), get()) }

    declareViewModel { PromotionAddedSuccessContract.newViewDataMapper() }
    // Each get() takes its type from the factory parameter it fills, so the bindings above must
    // supply those types.
    orchestrator {
        PromotionAddedSuccessOrchestrator.createPromotionAddedSuccessOrchestrator(
            resolvePresentable(),
            get(),
            get(),
            get(),
        )
    }
}
