package com.galrebex.insurance.ui.usage.consentview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * View Orchestrator interface that handles user interactions for the Consent screen.
 *
 * The Orchestrator is responsible for processing all user actions and coordinating
 * responses to the UI layer.
 * Extends LifecycleScreen for lifecycle events.
 */
interface ConsentViewOrchestrator: LifecycleScreen {

    /**
     * Handles back button press.
     * Navigates back to the previous screen.
     */
    fun onBackClicked()

    /**
     * Handles retry button press.
     * Resets the consent state for the current data.
     */
    fun onRetryClicked()

    /**
     * Saves consent, then either opens policy details or shows an error state.
     */
    fun onApproveClicked()

    /**
     * Handles dismiss link press.
     * Navigates to the external partner consent.
     */
    fun onDismissClicked()

    /**
     * Handles link click from description text.
     * Opens the given link.
     */
    fun onLinkClicked(link: String)

    /**
     * The lifecycle observer calls these on the matching Lifecycle events. That is how the
     * implementation starts tracking and loading on ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Companion object used as receiver for the factory function.
     */
    companion object
}
