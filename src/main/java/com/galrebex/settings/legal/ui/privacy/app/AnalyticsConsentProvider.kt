/*
 * Answers a no-argument Boolean check with whether the network is available, looking up the
 * Android context from the held Koin scope on each call.
 */
package com.galrebex.settings.legal.ui.privacy.app

import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal class AnalyticsConsentProvider(
    private val scope: Scope,
) : () -> Boolean {
    override fun invoke(): Boolean = scope.androidContext().isNetworkAvailable()
}
