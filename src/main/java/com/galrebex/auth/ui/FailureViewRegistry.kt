package com.galrebex.auth.ui

import app.android.extensions.isNetworkAvailable
import com.galrebex.auth.ui.authcodeexchange.authCodeExchangeFragmentModule
import com.galrebex.auth.ui.authcodeexchange.authCodeExchangeModule
import com.galrebex.auth.ui.autherror.authErrorFragmentModule
import com.galrebex.auth.ui.autherror.authErrorModule
import com.galrebex.auth.ui.errors.sessionexpired.sessionExpiredErrorFragmentModule
import com.galrebex.auth.ui.errors.sessionexpired.sessionExpiredErrorModule
import com.galrebex.auth.ui.errors.unknown.unknownErrorFragmentModule
import com.galrebex.auth.ui.errors.unknown.unknownErrorModule
import com.galrebex.auth.ui.noconnectionerror.NoConnectionErrorModule
import com.galrebex.auth.ui.noconnectionerror.noConnectionErrorModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.auth.serverdown.ServerDownErrorModule
import serverdown.serverDownModule

/**
 * Koin modules for each sign-in failure screen, each paired with its fragment module, plus
 * authModule for sign-in navigation.
 */
val failureViews = listOf(
    noConnectionErrorModule(),
    NoConnectionErrorModule.createModule(),
    sessionExpiredErrorModule(),
    sessionExpiredErrorFragmentModule(),
    unknownErrorModule(),
    unknownErrorFragmentModule(),
    serverDownModule(),
    ServerDownErrorModule.serverDownErrorModule(),
    authCodeExchangeModule(),
    authCodeExchangeFragmentModule(),
    authErrorModule(),
    authErrorFragmentModule(),
    authModule
)

/**
 * Builds a new handler from the NavigationController resolved in this scope. Connectivity is
 * checked on every failure, not once when the handler is created.
 */
fun Scope.getNavigateToFailureViewUseCase(): FailureHandler = FailureHandler.createFailureHandler(
    get(),
    { isNetworkAvailable(androidContext()) }
)
