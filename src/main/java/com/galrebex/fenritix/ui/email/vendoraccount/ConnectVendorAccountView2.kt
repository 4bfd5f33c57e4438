/*
 * Interface the rest of the screen talks to. VendorWebViewClient reports URL changes and redirect
 * matches, the callback classes route back, dismiss, error and manual-entry actions, and the
 * setters and index selectors carry form input.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConnectVendorAccountView2 : LifecycleScreen {
    fun onUrlChanged(url: String)

    fun onRedirectMatched()

    fun onContinue()

    fun submit()

    fun setCustomerId(customerId: String)

    fun setStreetName(streetName: String)

    fun setStreetNumber(streetNumber: String)

    fun setPostalCode(postalCode: String)

    fun selectRegionIndex(index: Int)

    fun selectIndex(index: Int)

    fun openUrl(url: String)

    fun onManualEntryRequested()

    fun showError()

    fun goBack()

    fun onEmailViewNextButtonClick()

    fun onLogInViewNextButtonClick()

    fun onPasswordViewNextButtonClick()

    fun onExtendedRegistrationFormViewNextButtonClick()

    /**
     * The OnLifecycleEvent annotations make each lifecycle override run on its matching event once
     * the orchestrator is added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion is the receiver for the createOrchestrator extension.
     */
    companion object
}
