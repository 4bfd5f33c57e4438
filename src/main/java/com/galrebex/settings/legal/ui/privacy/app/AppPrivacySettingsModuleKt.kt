/*
 * Declares the Koin definitions for the app privacy settings view. The navigation and analytics
 * blocks build objects that the orchestrator block later looks up by type with get(). The view
 * data mapper is built against the coroutine scope that the DSL hands in. The orchestrator is
 * assembled last from consent use cases, a build version supplier, and an error handler wired with
 * dialogs, analytics and a network check.
 */
package com.galrebex.settings.legal.ui.privacy.app

import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase as createBuildVersionProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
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

fun privacySettingsModule() = module {
    viewScope<AppPrivacySettingsView> {
        screenName { "app privacy settings" }

        // The orchestrator's navigation = get() needs an AppPrivacyNavigation, which this block
        // builds from the back and browser navigators available in the scope.
        navigation {
            AppPrivacyNavigation(
                backNavigation = get(),
                webBrowserNavigation = get(),
            )
        }

        analytics {
            // The analytics name comes from getAnalyticsScreenName() rather than the literal
            // passed to screenName above.
            PrivacySettingsAnalytics(getAnalyticsScreenName(), get())
        }

        viewDataMapper { coroutineScope ->
            PrivacySettingsContract.createViewDataMapper(coroutineScope)
        }

        // The trailing bind also registers the created instance under Orchestrator, so lookups by
        // that type find this same object.
        orchestrator {
            // The error handler is built inline rather than resolved. Its dialogs and screen
            // analytics both take getAnalyticsScreenName() as their name.
            // AnalyticsConsentProvider(this) receives the scope itself, so the context lookup runs
            // only when the handler checks connectivity.
            AppPrivacySettingsView2.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getBuildVersion = createBuildVersionProvider(),
                getAppSettingsConsent = get(),
                getAppSettingsConsentFlow = get(),
                updateAppSettingsConsent = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(
                        context = get(),
                        signInOutNavigation = get(),
                        analytics = ScreenConfig(getAnalyticsScreenName(), get()),
                    ),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = AnalyticsConsentProvider(this),
                ),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
