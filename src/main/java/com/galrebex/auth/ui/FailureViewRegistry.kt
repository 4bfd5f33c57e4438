/*
 * Collects the Koin modules for the sign-in error screens, auth-code exchange and sign-in
 * navigation into one list. It also supplies a scope helper that builds a FailureHandler.
 */
package com.galrebex.auth.ui

import app.android.extensions.isNetworkAvailable
import com.galrebex.auth.ui.authcodeexchange.authCodeExchangeFragmentModule
import com.galrebex.auth.ui.authcodeexchange.authCodeExchangeModule
import com.galrebex.auth.ui.autherror.createAuthErrorFragmentModule as authErrorFragmentModule
import com.galrebex.auth.ui.autherror.createAuthErrorModule as authErrorModule
import com.galrebex.auth.ui.errors.accountlocked.accountLockedErrorViewModule
import com.galrebex.auth.ui.errors.attemptlimit.attemptsLimitErrorViewModule
import com.galrebex.auth.ui.errors.resendlimit.resendLimitErrorViewModule
import com.galrebex.auth.ui.errors.sessionexpired.sessionExpiredErrorViewModule as sessionExpiredErrorFragmentModule
import com.galrebex.auth.ui.errors.sessionexpired.sessionExpiredErrorParchModule as sessionExpiredErrorModule
import com.galrebex.auth.ui.errors.unknown.createViewModule as unknownErrorFragmentModule
import com.galrebex.auth.ui.errors.unknown.createModule as unknownErrorModule
import com.galrebex.auth.ui.noconnectionerror.noConnectionErrorModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.auth.serverdown.serverDownErrorModule
import app.auth.serverdown.serverDownModule

/**
 * The entries that are calls build their modules once, when this top-level list is first
 * initialised. serverDownErrorModule and authModule are used as the values they already are.
 */
val failureViews = listOf(
    noConnectionErrorModule(),
    sessionExpiredErrorModule(),
    sessionExpiredErrorFragmentModule(),
    unknownErrorModule(),
    unknownErrorFragmentModule(),
    serverDownModule(),
    serverDownErrorModule,
    authCodeExchangeModule(),
    authCodeExchangeFragmentModule(),
    authErrorModule(),
    authErrorFragmentModule(),
    accountLockedErrorViewModule(),
    attemptsLimitErrorViewModule(),
    resendLimitErrorViewModule(),
    authModule
)

/**
 * The navigation controller is resolved from the scope. The lambda calls androidContext() on each
 * run, so connectivity is read when a failure is handled, not when the handler is built.
 */
fun Scope.getNavigateToFailureViewUseCase(): FailureHandler = FailureHandler.createFailureHandler(
    get(),
    { androidContext().isNetworkAvailable() }
)
