/*
 * Builds the Koin module for the welcome screen. Inside a scope tied to WelcomeView it registers
 * the screen name, navigation, analytics, view-data mapper and orchestrator, so each is created
 * per view. The orchestrator gets its navigation and analytics through get() calls resolved by
 * type in this scope. It also receives feature flags and the use cases for privorio, the garage
 * and EX30.
 */
package com.galrebex.welcome.ui

import com.galrebex.car.garage.domain.garage.getManageableCarsUseCase
import com.galrebex.landingex30.domain.usecase.hasEX30AppInstalledUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.privorio.domain.usecase.getPrivorioSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesFlowUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesListSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesUseCase
import navigation2.supportsComposeNavigation
import welcome.WelcomeScreenDeeplinkHandler
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.featureflags.features.ex30.supportsEX30AppRedirect
import app.featureflags.flags.getOrderTracking
import org.koin.dsl.bind
import org.koin.dsl.module
import app.locale.time.DateTimeHelper
import app.privorio.flags.supportsPrivorio

internal val module = module {
    // Everything below is scoped to WelcomeView. Navigation and analytics both take
    // getAnalyticsScreenName(), so they report the same name.
    viewScope<WelcomeView> {
        screenName { "welcome screen" }

        // The two get() calls fill the NavigationController and SignOutDialog parameters of
        // WelcomeNavigation, resolved by type.
        navigation { WelcomeNavigation(get(), get(), getAnalyticsScreenName()) }
        analytics { WelcomeAnalytics(getAnalyticsScreenName(), get()) }
        // The helper supplies the coroutine scope, and a new DateTimeHelper is made each time the
        // mapper is built.
        viewDataMapper { coroutineScope ->
            WelcomeContract.createWelcomeViewDataMapper(DateTimeHelper(), coroutineScope)
        }
        // bind Orchestrator::class also exposes this same scoped instance under the Orchestrator
        // type.
        orchestrator {
            WelcomeOrchestratorImpl(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                supportsOrderTracking = getOrderTracking(),
                supportsEX30AppRedirect = supportsEX30AppRedirect(),
                getUserObservableUseCase = get(),
                getManageableCarsUseCase = getManageableCarsUseCase(),
                hasEX30AppInstalledUseCase = hasEX30AppInstalledUseCase(),
                supportsPrivorio = supportsPrivorio(),
                getWallboxesFlowUseCase = getWallboxesFlowUseCase(),
                getWallBoxesUseCase = getWallboxesUseCase(),
                getPrivoRioSubscriptionUseCase = getPrivorioSubscriptionUseCase(),
                getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase(),
                welcomeScreenDeeplinkHandler = if (supportsComposeNavigation().invoke()) {
                    // This branch is taken when the function returned by
                    // supportsComposeNavigation() yields true; the handler's lambda does nothing,
                    // so deeplinks given to it have no effect. Otherwise, the registered handler
                    // is resolved from Koin.
                    WelcomeScreenDeeplinkHandler { }
                } else {
                    get()
                },
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
