/*
 * Koin module that scopes the privacy policy dependencies to CyteVikPrivacyPolicyView: screen
 * name, navigation, analytics, presenter and orchestrator. The orchestrator is built from the
 * objects registered next to it in the same scope.
 */
package com.galrebex.cytevik.ui

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun privacyPolicyModule() = module {
    viewScope<CyteVikPrivacyPolicyView> {
        screenName { "" }
        navigation {
            // Both arguments are resolved from the scope by type: a ScreenCloser for back
            // navigation and a NavigationController.
            PrivacyPolicyNavigation(
                get(),
                get(),
            )
        }
        analytics { CyteVikAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { PrivacyPolicyContract.createPresenter() }
        orchestrator {
            // Named arguments let this call ignore the factory's parameter order, which differs
            // from the implementation's constructor order.
            PrivacyPolicyOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                termsAndConditionsApiProvider = get(),
            )
        } bind Orchestrator::class
    }
}
