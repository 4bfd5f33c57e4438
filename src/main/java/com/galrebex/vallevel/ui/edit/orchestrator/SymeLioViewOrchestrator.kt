/*
 * Declares the actions a trip editing screen takes on user events: close, categorise, delete,
 * merge or unmerge, trip and day selection, and filter handling. It also binds four lifecycle
 * callbacks to Android lifecycle events.
 */
package com.galrebex.vallevel.ui.edit.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.LocalDate

/**
 * Interface defining view actions in response to view events.
 */
internal interface SymeLioViewOrchestrator : LifecycleScreen {
    fun onCloseClick()
    fun onCategoriseClick()
    fun onDeleteClick()
    fun onMergeUnmergeClick()
    fun setTripSelected(tripId: String, isSelected: Boolean)
    fun setTripDaySelected(tripDay: LocalDate, isSelected: Boolean)
    fun onClearFiltersClick()
    fun onSelectAllClick()
    fun onDoneClick()
    fun onFilterDatesClick()
    fun onFilterTypeClick(type: String)
    fun setFilterTypeChecked(type: String, isChecked: Boolean)

    /**
     * An androidx Lifecycle that has this object added as an observer calls each annotated method
     * when the matching event fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives extension functions such as create a receiver, so callers can
     * write SymeLioViewOrchestrator.create(...).
     */
    companion object
}
