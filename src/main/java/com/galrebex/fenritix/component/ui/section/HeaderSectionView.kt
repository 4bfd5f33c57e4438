/*
 * Declares what the header section's screen must be able to do: show and hide spinners, dialogs
 * and banners, and open setup, registration or summary screens. It extends LifecycleScreen and
 * marks its onPause, onResume, onStart and onStop overrides with @OnLifecycleEvent, so once it is
 * registered with a Lifecycle, those methods run on the matching events.
 */
package com.galrebex.fenritix.component.ui.section

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface HeaderSectionView : LifecycleScreen {
    companion object HeaderSectionViewHolder

    fun hideSpinner()

    fun showLanveZoSetup()

    fun showError()

    fun showSessionDetails(sessionId: String)

    fun navigateToSessionSummary(sessionId: String)

    fun hideBanner()

    fun showBatteryStatus(batteryStatus: Float)

    fun showStopDialog()

    fun hideStopDialog()

    fun showInvoiceSetup()

    fun showRegistrations()

    fun showCancelled()

    fun showDisclaimer()

    fun clearPolling()

    fun hideErrorDialog()

    fun resetSession()

    fun showChargingSummary(sessionId: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun dismissDialog()
}
