package com.galrebex.settings.legal.ui.privacy.zenrobex

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import connectivity.isNetworkAvailable
import featureflags.supportsInsuranceConsents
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

fun zenroBexModule(): Module = module {
    viewScope<ZenroBexScreen> {

        // Fixed English name, independent of the device language.
        screenName {
            "3rd party privacy settings"
        }

        navigation {
            ZenroBexNavigator(
                backNavigation = get(),
                navigation = get<NavigationController>()
            )
        }

        analytics {
            ZenroBexAnalytics(
                screenName = getAnalyticsScreenName(),
                screenEventTracker = get()
            )
        }

        viewDataMapper {
            // A fresh state object is built each time the mapper is resolved.
            ZenroBexContract.Defaults.createZenroBexState()
        }

        orchestrator {
            ZenroBexView.createZenroBexOrchestrator(
                presentable = resolvePresentable(),
                navigator = get(),
                analytics = get(),
                activity = get(),
                supportsInsuranceConsentsFlag = supportsInsuranceConsents(),
                zenroBexListProvider = get(),
                clientGrantRevoker = get(),
                documentSource = get(),
                consentRecorder = get(),
                vinFlowSupplier = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(
                        activity = get(),
                        signInHandler = get(),
                        screenConfig = ScreenConfig(
                            screenName = getAnalyticsScreenName(),
                            screenEventTracker = get()
                        )
                    ),
                    analytics = ScreenAnalytics(
                        screenName = getAnalyticsScreenName(),
                        screenEventTracker = get()
                    ),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
                ),
                requestScope = get()
            )
        } bind Orchestrator::class
    }
}
