/*
 * Registers a Koin module that, within parchScope for PromotionAddedSuccessDestination, supplies
 * the success screen's navigation, analytics, view-data mapper and orchestrator. Each factory
 * resolves its arguments with get() from that scope, so those types must be registered there.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.dsl.module

fun promotionAddedSuccessModule() = module {
    parchScope<PromotionAddedSuccessDestination> {
        screenName { "" }

        navigation {
            PromotionAddedSuccessNavigation(get())
        }
        analytics {
            // Analytics takes its name from getAnalyticsScreenName(), not from the screenName
            // entry above.
            PromotionAddedSuccessAnalytics(screenName = getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            PromotionAddedSuccessContract.createViewDataMapper()
        }
        orchestrator { PromotionAddedSuccessView2.createOrchestrator(get(), get(), get(), get()) }
    }
}
