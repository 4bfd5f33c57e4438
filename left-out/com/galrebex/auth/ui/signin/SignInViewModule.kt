/*
 * Builds a Koin module that wires the sign-in screen inside a scope tied to SignInView. Each block
 * supplies one role: screen name, view-data mapper, navigator, analytics, navigation and
 * orchestrator. Plain get() calls are resolved by Koin from the expected parameter type. The
 * orchestrator takes the most collaborators, including login, region, co-dev, push-token and quick
 * sign-in use cases.
 */
package com.galrebex.auth.ui.signin

import com.galrebex.parch.dependencyinjection.analytics
import viewscope.context
import viewscope.getParch
import viewscope.getPushTokenProvider
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

import viewnavigation.getViewNavigation

import com.galrebex.application.buildinfo.domain.usecases.getBuildType
import com.galrebex.auth.quicksignin.domain.usecase.createClearSelectedQuickSignInCredentialsUseCase
import com.galrebex.auth.quicksignin.domain.usecase.createGetSelectedQuickSignInCredentialsUseCase
import com.galrebex.auth.ui.common.analyticsProperties
import com.galrebex.auth.ui.common.isMFAEnabled
import com.galrebex.auth.ui.getNavigationDependency
import com.galrebex.codev.domain.usecases.getCoDevDependency
import com.galrebex.codev.domain.usecases.getCoDevSettings
import com.galrebex.codev.domain.usecases.getCoDevState
import com.galrebex.network.region.domain.getRegionUseCase
import com.galrebex.parch.ParchProvider
import com.galrebex.presentation.Navigator

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A function rather than a property, so every call builds a fresh Module instance.
 */
public fun signInViewKoinModule(): Module = module {
    viewScope<SignInView> {
        screenName { "login" }
        viewDataMapper { SignInViewDataMapper.create() }
        // Built from the view's context and a second dependency that get() resolves from
        // Navigator's constructor parameter type.
        scoped { Navigator(context, get()) }
        analytics {
            // Gets the view's context, a tracker resolved by type, and the properties returned by
            // analyticsProperties().
            SignInAnalytics(
                context = context,
                analyticsTracker = get(),
                tripsApiModel = analyticsProperties(),
            )
        }
        navigation {
            // All five arguments are resolved eagerly when this block runs: three by type through
            // get(), two through helper getters.
            SignInNavigation.create(
                backNavigation = get(),
                uriNavigation = get(),
                viewNavigation = getViewNavigation(),
                analyticsTracker = get(),
                navigationDependency = getNavigationDependency(),
            )
        }
        // The bind also registers this orchestrator under ParchProvider, so a request for
        // ParchProvider in this scope returns it.
        orchestrator {
            // loginUseCase, getCoreDependency and isMFAEnabled are passed as lambdas, so each
            // lookup happens only when the orchestrator calls them, again on every call, and a
            // missing definition fails then rather than during construction.
            SignInOrchestrator.create(
                parch = getParch(),
                navigation = get(),
                analyticsTracker = get(),
                loginUseCase = { get() },
                getCoreDependency = { get() },
                isMFAEnabled = { isMFAEnabled() },
                buildType = getBuildType(),
                getRegionUseCase = getRegionUseCase(),
                codevDependency = getCoDevDependency(),
                codevSettings = getCoDevSettings(),
                codevState = getCoDevState(),
                pushTokenProvider = getPushTokenProvider(),
                getSelectedQuickSignInCredentialsUseCase = createGetSelectedQuickSignInCredentialsUseCase(),
                clearSelectedQuickSignInCredentialsUseCase = createClearSelectedQuickSignInCredentialsUseCase(),
            )
        } bind ParchProvider::class
    }
}
