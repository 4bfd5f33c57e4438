/*
 * Declares the guide orchestrator contract: paging and close actions plus lifecycle callbacks,
 * whose OnLifecycleEvent annotations let a lifecycle observer receive them; the empty companion
 * exists so a create factory can be attached as an extension.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.orchestration.ViewOrchestrator

public interface ChargingGuideView: ViewOrchestrator {

    public fun onPageChanged(currentPageIndex: Int, totalPages: Int)

    public fun scrollToPage(newPageIndex: Int)

    public fun close()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public companion object
}
