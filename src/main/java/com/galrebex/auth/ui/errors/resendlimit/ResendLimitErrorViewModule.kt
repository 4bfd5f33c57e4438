/*
 * Koin module scoped to ResendLimitErrorView that builds the screen name, navigator, analytics,
 * view-data mapper and orchestrator. The analytics reads the screen name defined here. The
 * orchestrator is also bound as the back-press handler.
 */
package com.galrebex.auth.ui.errors.resendlimit

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope as getParentScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation.BackNavigationWrapper as ResendLimitNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun resendLimitErrorViewModule() = module {
    viewScope<ResendLimitErrorView> {
        // The same string reaches the analytics through getScreenName().
        screenName {
            "login error cannot resend pin"
        }
        navigation {
            // ResendLimitNavigator is an import alias of BackNavigationWrapper, and both of its
            // constructor arguments are resolved from Koin by type.
            ResendLimitNavigator(
                get(),
                get()
            )
        }
        analytics {
            ResendLimitAnalytics(
                getScreenName(),
                get()
            )
        }
        viewDataMapper {
            ResendLimitContract.createViewDataMapper()
        }

        orchestrator {
            // Besides two injected dependencies, it gets the parent view coroutine scope through
            // the aliased getViewCoroutineScope.
            ResendLimitOrchestrator.create(
                get(),
                get(),
                getParentScope()
            )
        } bind BackPressHandler::class
    }
}
