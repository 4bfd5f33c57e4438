/*
 * Declares what the dynamic-filters screen must handle: four lifecycle hooks, clear and close
 * actions, and boolean, range and multi-choice changes, each keyed by the filter's string id.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface DynamicFiltersView : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    fun onClearClick()
    /** Shows the results: saves the selection and leaves. */
    fun onCloseClick()
    /** The header's close button: leaves without saving. */
    fun onCloseFiltersButtonClicked()
    fun onBooleanFilterChanged(id: String, isChecked: Boolean)
    /**
     * Both bounds of the range arrive together in one call.
     */
    fun onRangeFilterChanged(id: String, min: Int, max: Int)
    fun onMultiSelectionChanged(id: String, selectedValues: List<String>)

    /**
     * An empty companion that lets the factory's create extension be called on the interface
     * itself.
     */
    companion object
}
