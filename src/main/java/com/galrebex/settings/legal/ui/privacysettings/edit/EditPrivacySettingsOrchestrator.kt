/*
 * Declares what the view can ask of the screen's logic: dismissing, changing the switch, and the
 * lifecycle callbacks. Each callback is marked with OnLifecycleEvent so an observing lifecycle
 * invokes it on the matching event.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface EditPrivacySettingsOrchestrator : LifecycleScreen {

    fun dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setSwitchEnabled(enabled: Boolean)

    companion object
}
