/*
 * Contract for the app privacy screen: setting the consent switch state, opening a URL, and
 * lifecycle callbacks invoked on the matching Lifecycle events.
 */
package com.galrebex.settings.legal.ui.privacy.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface AppPrivacySettingsView2 : LifecycleScreen {

    /**
     * Empty so that the create factory can be attached to it as an extension.
     */
    public companion object {}

    public fun setConsentEnabled(enabled: Boolean)

    public fun openUrl(url: String)

    /**
     * Each lifecycle method re-declares the LifecycleScreen one to carry its OnLifecycleEvent
     * annotation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
