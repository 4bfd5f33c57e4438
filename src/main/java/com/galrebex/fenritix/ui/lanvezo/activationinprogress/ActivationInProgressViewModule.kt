/*
 * Declares the Koin definitions scoped to ActivationInProgressView: a screen name, navigation,
 * analytics, a view-data mapper and an orchestrator. The orchestrator is built from the
 * presentable, the scope's navigation and analytics, and the view's coroutine scope.
 */
package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun activationInProgressViewModule() = module {

    viewScope<ActivationInProgressView> {
        screenName { "activationInProgress_view" }
        navigation { ActivationInProgressNavigation(get()) }
        // The analytics receive the screen name declared above through getScreenName().
        analytics { ActivationInProgressAnalytics(getScreenName(), get()) }
        viewDataMapper { ActivationInProgressContract.createViewDataMapper() }
        // The bind also registers this orchestrator under BackPressHandler, so a lookup by that
        // type in this scope resolves to it.
        orchestrator {
            // The two get() calls are resolved by the parameter types of createOrchestrator:
            // navigation first, then analytics.
            ActivationInProgressOrchestrator.createOrchestrator(
                presentable(),
                get(),
                get(),
                viewCoroutineScope()
            )
        } bind BackPressHandler::class
    }
}
