/*
 * Declares the events a trips-export screen sends to its orchestrator: filter edits, date picks,
 * dialog dismissals, export and close actions, and lifecycle callbacks. The lifecycle methods
 * carry @OnLifecycleEvent, so once the object is registered as a lifecycle observer, ON_START,
 * ON_RESUME, ON_PAUSE and ON_STOP reach them.
 */
package com.galrebex.syderel.ui.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface SydeRelViewOrchestrator : LifecycleScreen {
    fun onResetFiltersClicked()
    fun onExportClicked()
    fun onCategoryChecked(type: String, isChecked: Boolean)
    fun onStartDateSelected(year: Int, month: Int, day: Int)
    fun onEmptyListDialogDismissed()
    fun onScreenClosed()
    fun onErrorDialogDismissed()
    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRetryClicked()
    fun onEndDateSelected(year: Int, month: Int, day: Int)
    fun trackExportEvent()

    /**
     * An empty companion that gives the create extension in the factory file something to attach
     * to.
     */
    companion object
}
