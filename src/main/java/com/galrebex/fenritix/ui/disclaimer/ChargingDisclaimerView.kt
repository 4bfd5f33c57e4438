/*
 * Declares the charging disclaimer screen contract: click handlers, loading visibility, a
 * screen-shown callback, and lifecycle overrides annotated for pause, resume, start and stop
 * events.
 */
package com.galrebex.fenritix.ui.disclaimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ChargingDisclaimerView : LifecycleScreen {

    fun onConfirmClick()
    fun onMoreInfoClick()
    fun onCloseClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setLoadingVisible(visible: Boolean)

    fun onScreenShown()

    /**
     * The empty companion exists so the createChargingDisclaimerView factory can be called as
     * ChargingDisclaimerView.createChargingDisclaimerView.
     */
    companion object
}
