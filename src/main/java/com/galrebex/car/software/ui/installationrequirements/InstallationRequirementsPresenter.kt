/*
 * Presenter contract for the installation requirements screen: an Orchestrator whose start,
 * resume, pause and stop methods are annotated so a lifecycle observer calls them on the matching
 * events.
 */
package com.galrebex.car.software.ui.installationrequirements

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface InstallationRequirementsPresenter : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
