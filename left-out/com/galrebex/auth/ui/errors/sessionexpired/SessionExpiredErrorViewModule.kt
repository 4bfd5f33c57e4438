/*
 * Builds a Koin module that registers the session-expired screen's navigation, analytics, Firebase
 * screen name, view data mapper and orchestrator, all scoped to SessionExpiredErrorView.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.parch.BaseOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun sessionExpiredErrorViewModule() = module {
    viewScope<SessionExpiredErrorView> {
        navigation { SessionExpiredNavigation(get()) }
        analytics { AnalyticsTest(screenName(), get()) }

        firebaseScreenName { "login error token expired" }

        viewDataMapper {
            Analytics2.createViewDataMapper()
        }

        orchestrator {
            // Three arguments are resolved with get() from the scope, and the view's coroutine
            // scope is passed in third position. The bind lets the orchestrator also be resolved
            // as BaseOrchestrator.
            SessionExpiredOrchestrator.create(get(), get(), viewCoroutineScope(), get())
        } bind BaseOrchestrator::class
    }
}
