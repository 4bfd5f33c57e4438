/*
 * Declares the inbox screen's user actions, such as refresh, deletion, and selection and taps by
 * list index, next to the lifecycle callbacks. Each callback is annotated so that a lifecycle
 * observer calls it on the matching event.
 */
package com.galrebex.communication.inbox.ui.inbox

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface InboxOrchestrator : LifecycleScreen {
    fun onRefresh()

    fun deleteSelected()
    fun toggleSelection(index: Int)
    fun onMessageClicked(index: Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Kept empty so that createInboxOrchestrator can be declared as an extension on it.
     */
    companion object
}
