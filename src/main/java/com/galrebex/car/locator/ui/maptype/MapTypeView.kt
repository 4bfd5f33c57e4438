/*
 * Screen contract for the map-type sheet: setters for traffic and map type, plus lifecycle hooks.
 * The empty companion object lets factory extensions such as createMapTypeView be declared on
 * MapTypeView.Companion.
 */
package com.galrebex.car.locator.ui.maptype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.LifecycleScreen

@Suppress("TooManyFunctions", "SpamLineLength")
interface MapTypeView : LifecycleScreen {

    companion object

    fun setTrafficEnabled(isTrafficEnabled: Boolean)

    fun setMapType(mapType: MapType)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
