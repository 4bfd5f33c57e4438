/*
 * Contract for the web screen's controller: redirect, success, failure, back, close and loading
 * callbacks, plus lifecycle hooks.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface AccountLinkingWebViewOrchestrator : LifecycleScreen {
    companion object

    fun handleRedirect(redirectUri: Uri)
    fun onLinkingSucceeded()
    fun onBackClicked()
    fun setLoading(isLoading: Boolean)
    fun onCloseClicked()

    /**
     * OnLifecycleEvent routes each of these lifecycle events to its method once this object is
     * registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    fun onLinkingFailed()
}
