package com.galrebex.cytevik.ui

import com.galrebex.parch.Orchestrator
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun privacyPolicyModule() = module {
    viewScope<CyteVikPrivacyPolicyView> {
        screenName { "" }
        navigation {
            // Both arguments are resolved by type: a ScreenCloser and a NavigationController.
            PrivacyPolicyNavigation(
                get(),
                get(),
            )
        }
        analytics { CyteVikAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { PrivacyPolicyContract.createPresenter() }
        // bind also registers the orchestrator under the generic Orchestrator type.
        orchestrator {
            // Navigation and analytics are resolved from the definitions above in this view scope.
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
