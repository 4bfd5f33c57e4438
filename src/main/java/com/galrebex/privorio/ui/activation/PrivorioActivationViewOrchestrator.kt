/*
 * Declares the contract for the activation screen's orchestrator: set title, subtitle and message
 * text, switch between setup, pairing, error and completion views, toggle loading, and handle
 * back, close and home navigation. The lifecycle methods are annotated so a lifecycle observer can
 * invoke them. The empty companion object is there so the createOrchestrator factory can be
 * attached to it as an extension.
 */
package com.galrebex.privorio.ui.activation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PrivorioActivationViewOrchestrator : LifecycleScreen {
    fun showTitle(value: String)
    fun showSubtitle(value: String)
    fun showMessage(value: String)

    fun showWifiSetup()
    fun showQrScanner()
    fun showScheduleSetup()
    fun showPairingInProgress()
    fun showAccessTagSetup()
    fun showSetupComplete()
    fun showChargingSchedule()
    fun showRetryPrompt()
    fun showError()
    fun showConfirmation()

    fun setLoading(value: Boolean)
    fun setViewType(value: PrivorioActivationViewType?)
    fun showErrorType(value: PrivorioActivationViewType?)

    fun onBackClicked()
    fun onCloseClicked(screenName: String = "")
    fun navigateToHome()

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
