/*
 * Collects the auth UI Koin modules into one list for registration. It also adds two Scope helpers
 * that build a NavigateToFailureViewCompose and differ only in which navigation they resolve.
 */
package com.galrebex.auth.ui

import bs.hasNetworkAccess
import com.galrebex.auth.ui.errors.accountlocked.accountLockedErrorViewModule
import com.galrebex.auth.ui.errors.attemptlimit.attemptLimitErrorViewModule
import com.galrebex.auth.ui.errors.nointernetconnection.noInternetConnectionErrorViewModule
import com.galrebex.auth.ui.errors.resendlimit.createResendLimitErrorModule
import com.galrebex.auth.ui.errors.serverdown.serverDownErrorViewModule
import com.galrebex.auth.ui.errors.sessionexpired.sessionExpiredErrorViewModule
import com.galrebex.auth.ui.errors.unknown.createUnknownErrorViewModule
import com.galrebex.auth.ui.onetimepassword.oneTimePasswordViewComposeModule
import com.galrebex.auth.ui.onetimepassword.oneTimePasswordViewModule
import com.galrebex.auth.ui.fenritix.resignin.reSignInViewModule
import com.galrebex.auth.ui.signin.signInViewModule
import com.galrebex.auth.ui.signin.signInViewComposeNavigationModule
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.getComposeNavigation
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.module.Module

/**
 * Each factory runs once, when this top-level property is initialised, so the list holds fixed
 * Module instances. Sign-in and one-time-password each contribute both a view module and a compose
 * module.
 */
public val uiModules: List<Module> = listOf(
    signInViewComposeNavigationModule(),
    signInViewModule(),
    reSignInViewModule(),
    oneTimePasswordViewModule(),
    oneTimePasswordViewComposeModule(),
    attemptLimitErrorViewModule(),
    createResendLimitErrorModule(),
    accountLockedErrorViewModule(),
    noInternetConnectionErrorViewModule(),
    sessionExpiredErrorViewModule(),
    createUnknownErrorViewModule(),
    serverDownErrorViewModule()
)

/**
 * Uses the compose navigation. The network check is passed as a lambda, so hasNetworkAccess runs
 * against the Android context each time the lambda is invoked, not once at creation.
 */
internal fun Scope.getNavigateToFailureViewCompose(): NavigateToFailureViewCompose {
    return NavigateToFailureViewCompose.create(
        getComposeNavigation(),
        get<AndroidScreenHelper>()
    ) { hasNetworkAccess(androidContext()) }
}

/**
 * Builds the same NavigateToFailureViewCompose type as the helper above, but passes the plain
 * Navigation from the scope instead of the compose navigation.
 */
internal fun Scope.getNavigateToFailureViewUseCase(): NavigateToFailureViewCompose {
    return NavigateToFailureViewCompose.create(
        get<Navigation>(),
        get<AndroidScreenHelper>()
    ) { hasNetworkAccess(androidContext()) }
}
