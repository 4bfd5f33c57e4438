/*
 * Contract for the car privacy orchestrator: reacting to a tapped service, plus lifecycle
 * callbacks invoked on the matching Lifecycle events.
 */
package com.galrebex.settings.legal.ui.privacy.car

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.services.entity.Service

internal interface CarPrivacySettingsOrchestrator : LifecycleScreen {
    /**
     * Empty so that the create factory can be declared as an extension on it.
     */
    public companion object {}

    fun onServiceClicked(service: Service)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
