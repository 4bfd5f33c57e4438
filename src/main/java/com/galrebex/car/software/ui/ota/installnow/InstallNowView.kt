/*
 * Lists what the install-now orchestrator must handle: start and back clicks, failure display,
 * dismissal and four lifecycle callbacks. Each callback is annotated so that a lifecycle observer
 * has it called on the matching pause, resume, start or stop event.
 */
package com.galrebex.car.software.ui.ota.installnow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface InstallNowView : LifecycleScreen {
    public fun onStartInstallationClicked()
    public fun showInstallationFailed()
    public fun onBackClicked()
    public fun dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public companion object Defaults
}
