/*
 * Declares what the map settings view drives: choosing a map type, toggling traffic, and the
 * LifecycleScreen callbacks, each tagged with @OnLifecycleEvent so a lifecycle observer calls it
 * on the matching event.
 */
package com.galrebex.root.tabs.map.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.LifecycleScreen

interface MapSettingsViewOrchestrator : LifecycleScreen {
    /**
     * The empty companion exists so factory extensions can be called as
     * MapSettingsViewOrchestrator.createOrchestrator.
     */
    companion object

    fun onMapTypeClicked(mapType: MapType)
    fun onTrafficToggle(isTrafficEnabled: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
