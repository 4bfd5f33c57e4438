/*
 * Declares the appointment info screen's contract: one navigation action plus callbacks that the
 * annotations tie to pause, resume, start and stop events.
 */
package app.servicebooking.appointmentinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AppointmentInfoOrchestrator : LifecycleScreen {
    fun openMaintenance()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, so that createOrchestrator can be declared as an extension on it.
     */
    companion object
}
