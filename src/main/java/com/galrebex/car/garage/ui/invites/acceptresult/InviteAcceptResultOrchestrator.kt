/*
 * Declares the actions the screen sends to its orchestrator: continue, OK and close taps and
 * reported errors. The four lifecycle methods are redeclared with OnLifecycleEvent, so a lifecycle
 * observer calls them on pause, resume, start and stop.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface InviteAcceptResultOrchestrator :
    LifecycleScreen {

    public companion object Holder

    public fun onContinueClicked()

    public fun onError(error: Throwable)

    public fun onOkClicked()

    public fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

}
