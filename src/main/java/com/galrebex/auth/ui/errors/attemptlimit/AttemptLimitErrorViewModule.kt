/*
 * Registers a Koin view scope for AttemptLimitErrorView that supplies its screen name, navigation,
 * analytics, view-data mapper and orchestrator.
 */
package com.galrebex.auth.ui.errors.attemptlimit

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope as scopeContext
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation.BackNavigationWrapper as AttemptLimitNavigation
import org.koin.dsl.bind

internal fun attemptsLimitErrorViewModule() = viewScope<AttemptLimitErrorView> {
        screenName { "login error wrong pin" }
        navigation { AttemptLimitNavigation(get(), get()) }
        // getScreenName() gives the analytics the name registered in this scope, so events are
        // reported under that screen name.
        analytics { AttemptLimitAnalytics(getScreenName(), get()) }
        viewDataMapper {
            AttemptLimitErrorContract.createViewDataMapper()
        }
        // The orchestrator is also bound as BackPressHandler, so anything that resolves that type
        // in this scope gets this same orchestrator instance.
        orchestrator { ErrorViewOrchestrator.create(get(), get(), scopeContext()) }
            .bind<BackPressHandler>()
}
