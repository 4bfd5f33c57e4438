/*
 * Registers the guide screen's dependencies in a Koin scope tied to
 * AccountLinkingCoDriverGuideView: screen name, back navigation, analytics, the presenter as view
 * data, and the orchestrator. The orchestrator resolves its navigation and analytics from this
 * same scope with get(), so those registrations must keep the types its factory asks for.
 */
package com.galrebex.lantetra.ui.codriver

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun module(): Module = module {
    viewScope<AccountLinkingCoDriverGuideView> {

        screenName {
            "account linking codriver guide"
        }

        navigation {
            AccountLinkingBackNavigation(
                delegate = get(),
            )
        }

        analytics {
            AccountLinkingAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            AccountLinkingContract.create()
        }

        // bind<Orchestrator>() also exposes this instance under the generic Orchestrator type, for
        // code that resolves it that way.
        orchestrator {
            AccountLinkingCoDriverOrchestrator.createOrchestrator(
                getAuthorizedUserUseCase = get(),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
            )
        }.bind<Orchestrator>()
    }
}
