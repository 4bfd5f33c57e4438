/*
 * Declares the Koin bindings scoped to a PrivacyDashboardView: its screen name, navigation,
 * analytics, presenter and orchestrator. The orchestrator binding ties the others together, taking
 * the presentable through resolvePresentable and the navigation, analytics, privacy gate and
 * coroutine scope through get(). It also receives three feature-flag checkers, which it calls
 * later on each start rather than at creation.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getScreenName as requireAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featureflags.support2.supportsFeedbackConsents
import featureflags.support2.supportsMarketingConsents
import featureflags.support2.supportsScopesAndGrantsDashboard as supportsScopesAndGrants
import org.koin.dsl.module

internal fun privacyDashboardModule() = module {
    viewScope<PrivacyDashboardView> {
        screenName { "privacy dashboard" }

        navigation<PrivacyDashboardNavigation> {
            PrivacyDashboardNavigation(
                backNavigation = get(),
                navigation = get(),
                getSelectedVin = get()
            )
        }

        analytics<PrivacyDashboardAnalytics> {
            PrivacyDashboardAnalytics(
                screenName = requireAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            // The presenter implements both the view data and the presentable interfaces of the
            // contract.
            PrivacyDashboardContract.createPresenter()
        }

        orchestrator<PrivacyDashboardOrchestrator> {
            // The three supports calls yield HasConfigurationChecker objects, not booleans; the
            // orchestrator invokes them in onStart, so a flag that changes between starts shows up
            // on the next start.
            PrivacyDashboardOrchestrator.createPrivacyDashboardOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getIsPrivacyConsentsSettingsEnabled = get(),
                supportsMarketingConsents = supportsMarketingConsents(),
                supportsFeedbackConsents = supportsFeedbackConsents(),
                supportsScopesAndGrantsDashboard = supportsScopesAndGrants(),
                viewCoroutineScope = get()
            )
        }
    }
}
