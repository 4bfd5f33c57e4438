/*
 * Declares the calls the account-linking web view screen makes on its orchestrator: setup,
 * redirect handling, loading state, close and reload. It also maps the screen's lifecycle
 * callbacks to Android lifecycle events through OnLifecycleEvent.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ValreDorAccountLinkingWebViewOrchestrator : LifecycleScreen {

    fun openRedirectUri(redirectUri: Uri)

    fun initialize()

    fun onViewStopped()

    fun setLoading(isLoading: Boolean)

    fun onCloseClicked()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun reloadWebView()

    /**
     * Left empty so the factory file can attach an invoke operator, letting callers construct the
     * hidden implementation through the interface name.
     */
    companion object
}
