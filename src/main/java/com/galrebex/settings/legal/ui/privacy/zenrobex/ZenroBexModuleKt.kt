/*
 * Registers the Koin definitions for the ZenroBexViewFragment view scope: a screen name, a
 * ZenroBexNavigator, ZenroBexAnalytics, a new ZenroBexState as view-data mapper, and the
 * orchestrator. The orchestrator receives these together with the use cases resolved through
 * get(). Its error handler is built inline from error dialogs, screen analytics and a network
 * check.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import app.android.extensions.isNetworkAvailable
import featureflags.support2.supportsInsuranceConsents
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import Uo.NavigationController
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Each call builds a new Module instance, and every definition in it lives inside the single
 * fragment-bound scope below.
 */
fun zenroBexModule(): Module = module {
    viewScope<ZenroBexViewFragment> {

        screenName {
            "3rd party privacy settings"
        }

        // backNavigation is resolved as a ScreenCloser and the controller with an explicit
        // NavigationController type, so the navigator can both close the screen and open URLs.
        navigation {
            ZenroBexNavigator(
                backNavigation = get(),
                navigation = get<NavigationController>()
            )
        }

        analytics {
            ZenroBexAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        // Each scope gets its own state object, because createZenroBexState returns a new instance
        // on every call.
        viewDataMapper {
            ZenroBexContract.createZenroBexState()
        }

        // supportsInsuranceConsents() is read once, when the orchestrator is created.
        // hasNetworkConnectivity is a lambda, so connectivity is checked each time an error is
        // handled. bind also exposes this definition under the Orchestrator type.
        orchestrator {
            ZenroBexView.createZenroBexOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                activity = get(),
                supportsInsuranceConsents = supportsInsuranceConsents(),
                getZenroBex = get(),
                deleteClientGrant = get(),
                getInsuranceConsents = get(),
                setInsuranceConsent = get(),
                getSelectedVin = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(
                        context = get(),
                        signInOutNavigation = get(),
                        analytics = ScreenConfig(
                            screenName = getAnalyticsScreenName(),
                            baseAnalytics = get()
                        )
                    ),
                    analytics = ScreenAnalytics(
                        screenName = getAnalyticsScreenName(),
                        baseAnalytics = get()
                    ),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
                ),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
