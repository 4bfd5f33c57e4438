/*
 * Defines a lifecycle-aware screen contract that can show an in-app message. Annotations tie its
 * start, stop, resume and pause callbacks to the matching lifecycle events.
 */
package com.galrebex.communication.educational.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface TopicsListView2 : LifecycleScreen {
    fun showMessage(message: AppCommunicationInAppMessage)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The empty companion gives a receiver for companion extensions, such as the create factory
     * that the module uses.
     */
    companion object
}
