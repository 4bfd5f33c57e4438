package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface NonDsbDealerDialogView : LifecycleScreen {
    public fun showDealerInfo()

    public fun dismissDialog()

    /**
     * Each callback is bound to its lifecycle event, so an observed lifecycle drives these calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion exists so createOrchestrator can hang off it as an extension.
     */
    public companion object
}
