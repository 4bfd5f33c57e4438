/*
 * Defines the screen controller's contract: lifecycle callbacks bound to the start, stop, resume
 * and pause events, plus updateContactPreference for a toggled setting. The empty companion lets
 * the factory's create extension be called on the interface.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference

interface CommunicationSettingsViewOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    fun updateContactPreference(setting: ContactPreference, checked: Boolean)

    companion object
}
