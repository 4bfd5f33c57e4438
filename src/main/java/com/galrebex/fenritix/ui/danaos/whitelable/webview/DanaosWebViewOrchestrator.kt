package com.galrebex.fenritix.ui.danaos.whitelable.webview

import app.orchestration.ViewOrchestrator

/**
 * The charging portal's web view: loads the page, follows its loading and errors, and hands the
 * account login over to the app.
 */
interface DanaosWebViewOrchestrator : ViewOrchestrator {
    fun initialize()

    fun setLoading(value: Boolean)

    fun onLoadError(error: String, errorDescription: String)

    fun onLoginPageReached()

    fun onNavigateBackToApp()

    fun clearBackRequest()

    companion object
}
