/*
 * Declares the events the invite screen sends to its logic: four user actions, plus lifecycle
 * callbacks that annotations bind to the matching lifecycle events.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface InviteCoDriverViewOrchestrator : LifecycleScreen {
    fun onCreateLinkClicked()
    fun onCreateQrClicked()
    fun onDismissErrorClicked()
    fun onBackClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion is what the factory's createOrchestrator extension attaches to.
     */
    companion object
}
