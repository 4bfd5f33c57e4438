/*
 * Declares the callbacks a trip filter view sends to its orchestrator: clicks, category checks,
 * and date picks. It also re-declares the LifecycleScreen start, resume, pause and stop overrides
 * with @OnLifecycleEvent, so an androidx lifecycle observer calls each one on the matching event.
 */
package com.galrebex.vallevel.ui.filter.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.LocalDate

interface FilterTripsViewOrchestrator : LifecycleScreen {
    fun onDismissClick()
    fun onCategoryChecked(type: String, isChecked: Boolean)
    fun onResetClick()
    fun onApplyClick()
    fun onStartDateSelected(year: Int, month: Int, day: Int)
    fun showDefaultState()
    fun onCategorySelectionClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    fun onFilterButtonClick(fromDate: LocalDate, toDate: LocalDate)
    fun onEndDateClick()
    fun onEndDateSelected(year: Int, month: Int, day: Int)

    fun onStartDateClick()

    /**
     * The empty companion gives the factory extension a receiver, so callers write
     * FilterTripsViewOrchestrator.createFilterTripsViewOrchestrator(...).
     */
    companion object
}
