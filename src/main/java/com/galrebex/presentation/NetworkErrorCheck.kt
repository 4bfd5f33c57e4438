package com.galrebex.presentation

import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Returns whether a network connection is available.
 */
class NetworkErrorCheck(private val scope: Scope) : () -> Boolean {
    /**
     * Gets the context from the Koin scope on every call, so each check reads the current
     * connection state.
     */
    override fun invoke() = scope.androidContext().isNetworkAvailable()
}
