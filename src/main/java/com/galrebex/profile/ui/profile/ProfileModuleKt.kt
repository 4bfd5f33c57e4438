/*
 * Declares the view-scoped dependencies for ProfileView: a fixed screen name, a ProfileNavigator,
 * a ManageAccountAnalytics, a view data mapper and a ProfileViewOrchestrator. The orchestrator
 * block takes the navigator and analytics from the same scope through get(). It adds a
 * feature-flag checker, user and sign-out use cases, and two localization lookups for account
 * URLs. It also builds an ErrorHandler inline.
 */
package com.galrebex.profile.ui.profile

import app.android.extensions.isNetworkAvailable
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.auth.domain.url.getManageAuthenticationAccountUrlUseCase
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import localization.MarketLanguageMapper
import localization.MarketLanguageResolver
import org.koin.android.ext.koin.androidContext

fun createModule() = viewScope<ProfileView> {
    screenName {
        "manage account"
    }

    navigation {
        // Both constructor arguments are resolved by type from the scope: a NavigationController
        // and the ScreenCloser that the navigator delegates closing to.
        ProfileNavigator(get(), get())
    }

    analytics {
        ManageAccountAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    viewDataMapper {
        ProfileContract.createViewDataMapper()
    }

    orchestrator {
        // Explicit type arguments on the two URL lookups pick the MarketLanguageMapper and
        // MarketLanguageResolver bindings, while the other get() calls take their type from the
        // factory's parameters. Connectivity reaches the error handler as a lambda, so network
        // state is read each time the handler calls it, not once when the module is built.
        ProfileViewOrchestrator.createProfileViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            // The flag's key stands nowhere in the tree; it is named after the parameter.
            supportsNewManageAccountUrl = hasConfigurationChecker("SupportsNewManageAccountUrl"),
            getAuthorizedUserUseCase = get(),
            getManageAccountUrl = get<MarketLanguageMapper>(),
            getDeleteAccountUrl = get<MarketLanguageResolver>(),
            getManageAuthenticationAccountUrlUseCase = getManageAuthenticationAccountUrlUseCase(),
            signOutUseCase = get(),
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
    }
}
