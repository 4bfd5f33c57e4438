package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.parchScope
import messaging.screenName
import messaging.viewDataMapper
import org.koin.dsl.module

fun promotionAddedSuccessModule() = module {
    parchScope<PromotionAddedSuccessDestination> {
        screenName { "" }

        navigation {
            PromotionAddedSuccessNavigation(get())
        }
        analytics {
            PromotionAddedSuccessAnalytics(screenName = getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            PromotionAddedSuccessContract.createViewDataMapper()
        }
        // Each get() is resolved by its parameter type within this destination's scope, so the
        // argument order carries no meaning.
        orchestrator { PromotionAddedSuccessView2.createOrchestrator(get(), get(), get(), get()) }
    }
}
