package com.galrebex.lantetra.ui.firsttime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Defines the essential API for the first-time-flow for account linking.
 */
internal interface AccountLinkingOrchestrator : LifecycleScreen {

    /**
     * Called when a card is clicked.
     *
     * @param position clicked card index
     */
    fun onCardClick(position: Int)

    /**
     * Called when the screen becomes visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * Called when the screen will start to interact with the user.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * Called when the screen stops to interact with the user.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * Called when the screen is no longer visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion lets factories such as createFirstTimeGuide be called on the interface
     * name, as the module does.
     */
    companion object
}
