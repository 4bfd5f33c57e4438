/*
 * Wraps a connectivity check as a no-argument Boolean function; the module supplies it to
 * ErrorHandler as hasNetworkConnectivity.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Returns whether the device currently has network connectivity
 */
internal class ConsentFlagProvider(private val scope: Scope) : () -> Boolean {
    override fun invoke(): Boolean {
        // The context is resolved from the scope on every call, so each invocation checks
        // connectivity at that moment.
        val context = scope.androidContext()
        return context.isNetworkAvailable()
    }
}
