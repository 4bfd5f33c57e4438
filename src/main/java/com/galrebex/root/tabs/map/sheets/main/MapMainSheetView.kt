/*
 * Orchestrator interface for the map main sheet, binding start, resume, pause and stop to Android
 * lifecycle events and adding operations to show and reset the sheet and to move or set its map
 * center.
 */
package com.galrebex.root.tabs.map.sheets.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import app.geo.VolvoLatLng as LatLng

interface MapMainSheetView : Orchestrator {

    companion object Default

    /**
     * These annotations let a lifecycle observer invoke each method when the matching event fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showAt(centerLocation: LatLng)

    fun moveCenter(centerLocation: LatLng)

    fun resetSheet()

    fun setCenterLocation(centerLocation: LatLng)

    fun updateCenterLocation(centerLocation: LatLng)
}
