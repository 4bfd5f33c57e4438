/*
 * Declares the view contract for non-connected appointments: an event handler for
 * NonConnectedAppointmentsEvent that is also a lifecycle screen. Its start, resume, pause and stop
 * callbacks are annotated so that androidx lifecycle calls them once the view is added as an
 * observer.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.service.booking.ui.views.EventHandler

internal interface NonConnectedAppointmentView2 : EventHandler<NonConnectedAppointmentsEvent>, LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START) override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * This empty named companion lets the createView extension be called as
     * NonConnectedAppointmentView2.createView(...).
     */
    companion object ViewCompanion

}
