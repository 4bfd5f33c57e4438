/*
 * Declares the entry card's orchestrator contract: handlers for Esl and Ovo selection of a site,
 * plus lifecycle overrides tagged with their Lifecycle events.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import java.time.ZoneId

internal interface EntryCardViewModel : Orchestrator {
    fun onEslSelected(siteId: String, siteZoneId: ZoneId)
    fun onOvoSelected(siteId: String, siteZoneId: ZoneId)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, but it lets createEntryCardOrchestrator attach as an extension.
     */
    companion object
}
