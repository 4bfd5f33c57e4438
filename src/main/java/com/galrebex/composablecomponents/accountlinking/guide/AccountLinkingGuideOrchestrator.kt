/*
 * Declares the guide orchestrator contract: the four Orchestrator lifecycle callbacks, each
 * annotated to run on its matching Android lifecycle event, plus two user actions. The empty
 * companion object is the receiver for the create factory.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface AccountLinkingGuideOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCloseRequested()

    fun onAccountLinkingGuideClicked()

    companion object
}
