/*
 * Declares the orchestrator contract for the GalraLix screen: three UI actions plus the
 * LifecycleScreen callbacks. Each callback is tagged with @OnLifecycleEvent, so a lifecycle
 * observer calls it on the matching start, resume, pause or stop event.
 */
package app.galralix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface GalraLixViewOrchestrator : LifecycleScreen {
    fun showConfirmation()
    fun showError()
    fun dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This companion is empty so the factory can be called as
     * GalraLixViewOrchestrator.createGalraLixView.
     */
    companion object
}
