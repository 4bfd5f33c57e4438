/*
 * Declares the tap handlers the view calls. The OnLifecycleEvent annotations let a lifecycle
 * observer route start, resume, pause and stop events to these overrides. The companion hosts
 * createOrchestrator.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ContactInfoItemOrchestrator : LifecycleScreen {
    fun onPhoneNumberClick(phoneNumber: String)
    fun onEmailClick(email: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
