/*
 * Declares the sheet view as a lifecycle screen and tags its start, resume, pause and stop
 * overrides to the matching lifecycle events. It also adds calls to show and hide the sheet.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface MapLocationDetailsSheetView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showSheet()
    fun hideSheet()

    companion object
}
