/*
 * Lifecycle contract for the debt banner orchestrator. The four lifecycle callbacks are bound to
 * androidx lifecycle events through @OnLifecycleEvent, and onBannerAction handles the banner's
 * action.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface DebtBannerOrchestrator: LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onBannerAction()

    companion object
}
