/*
 * Declares what the start-charging screen can be told to do: lifecycle callbacks, toggles for its
 * sections, loading and error display, and the user's charging actions.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.galrebex.presentation.volvo.LifecycleScreen

interface StartChargingScreenView : LifecycleScreen {
    // region LifecycleScreen override functions
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    // endregion

    fun setVisible(visible: Boolean)

    fun selectOption(optionId: String)

    fun showInvoice()

    fun showPayment()

    fun showEnergy()

    fun showGuide()

    fun retry()

    fun setInUse(isUse: Boolean)

    // region loading function
    fun showLoading()

    // end region

    fun showError()

    /**
     * Takes the URL as a String, matching DialogsView's onStartChargingToSupplierAppClick, which
     * hands over a non-null appJumpUrl.
     */
    fun openAppJumpUrl(appJumpUrl: String)

    // region screen actions
    fun startCharging()

    fun cancelStartingCharging()

    fun dismissUnableToCharge()

    fun close()
    // endregion

    companion object
}
