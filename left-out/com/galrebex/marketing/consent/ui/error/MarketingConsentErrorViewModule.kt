/*
 * Builds a Koin module that scopes the marketing consent error screen's dependencies to
 * MarketingConsentErrorView. It declares a screen name, navigation, analytics, a view data mapper
 * and the orchestrator. The orchestrator gets its navigation and analytics from this scope.
 */
package com.galrebex.marketing.consent.ui.error

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.argument
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun marketingConsentErrorViewModule(): Module =
    viewScope<MarketingConsentErrorView> {
        screenName { "marketingConsentError_view" }

        navigation {
            MarketingConsentErrorNavigation(
                get(),
                get(),
            )
        }

        analytics {
            // The analytics object takes the screen name declared above through getScreenName().
            MarketingConsentErrorAnalytics(
                getScreenName(),
                get(),
            )
        }

        viewDataMapper {
            MarketingConsentErrorContract.createViewDataMapper(get())
        }

        // The presentable comes from the argument passed to the view, and the bind also lets this
        // orchestrator be resolved as a BackPressHandler.
        orchestrator<MarketingConsentErrorViewOrchestrator> {
            MarketingConsentErrorViewOrchestrator.create(
                presentable = this.argument(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = this.viewCoroutineScope,
            )
        } bind BackPressHandler::class
    }
