/*
 * Declares the user actions of the connect-wifi screen along with the start, stop, pause and
 * resume hooks from LifecycleScreen. Each hook is marked with OnLifecycleEvent so a lifecycle
 * observer can route those events to the view.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PrivorioConnectWifiView : LifecycleScreen {
    fun onConnectToWifiClicked()

    fun onCloseClicked()

    fun onRetryClicked()

    fun onNextClicked()

    fun onSetupStarted()

    fun onPasswordChanged(password: String)

    fun onConnectedWifiClicked()

    fun onConnectToWifiButtonClicked()

    fun onConnectToPrivorioHotspotManuallyButtonClicked()

    fun onRetryWifiList()

    fun onForceClose()

    fun onWifiToggled()

    fun onWifiNetworkSelected(index: Int, wifi: String)

    fun onSsidChanged(ssid: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * Empty, but it provides the companion receiver that the create factory extension is declared
     * on.
     */
    companion object
}
