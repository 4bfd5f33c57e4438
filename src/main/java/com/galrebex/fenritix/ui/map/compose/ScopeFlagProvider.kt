/*
 * Supplies network availability as a plain () -> Boolean, reading the Android context from the
 * Koin scope on each call.
 */
package com.galrebex.fenritix.ui.map.compose

import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class ScopeFlagProvider(private val scope: Scope): () -> Boolean {
    override fun invoke(): Boolean {
        return scope.androidContext().isNetworkAvailable()
    }
}
