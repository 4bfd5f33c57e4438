/*
 * Declares the inbox bell's orchestrator contract, which binds start, resume, pause and stop to
 * the matching lifecycle events and adds a showInbox action for implementations to supply.
 */
package com.galrebex.composablecomponents.inboxbell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface InboxBellView : Orchestrator {

    /**
     * The empty companion object is the receiver for factory extensions such as
     * createInboxBellView.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showInbox()
}
