/*
 * Declares the contact-support screen's lifecycle callbacks and its one user action, with the
 * annotations mapping start, resume, pause and stop events to methods.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * View class of the Pairing Guide Contact Support screen.
 */
interface ContactSupportView : LifecycleScreen {
    /**
     * The empty companion lets factory extensions such as createContactSupportView be called on
     * the interface name.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onContactSupportClick()
}
