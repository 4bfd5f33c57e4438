/*
 * Declares the drawer's presenter: one handler for each drawer action, a drawer-dismissal
 * callback, and lifecycle hooks inherited from LifecycleScreen.
 */
package com.galrebex.fenritix.mainsheet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface FenriTixPresenter : LifecycleScreen {
    fun onAccountManagementClicked()
    fun onPromotionsClicked()
    fun onScanQrCodeClicked()
    fun onAutoChargeClicked()
    fun onChargeHistoryClicked()
    fun onLanveZoClicked()
    fun onInvoiceSetupClicked()
    fun onPaymentSetupClicked()
    fun onSetupAccountClicked()
    fun onActivateChargingClicked()

    /**
     * When the presenter is added as an observer to a Lifecycle, androidx calls each annotated
     * method on its matching ON_START, ON_RESUME, ON_PAUSE or ON_STOP event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onDrawerDismissed()

    // Receiver for the orchestrator factory extension.
    companion object
}
