/*
 * Declares the two sides of the start-charging screen: read-only state the view renders, mostly as
 * StateFlows, and the orchestrator that takes inputs through setters and user actions. Because
 * StateFlow always holds a value, the view can read current values even before any setter has run.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.lifecycle.LiveData
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface StartChargingContract {

    interface StartChargingViewData {

        val statusText: StateFlow<String>
        val canStart: StateFlow<Boolean>
        val navigationEnabled: StateFlow<Boolean>
        val connectorDetail: StateFlow<ConnectorDetailViewData?>

        val isChargingSessionActive: StateFlow<Boolean>
        /**
         * The one LiveData member: StartChargingView observes it to retitle the toolbar, then
         * reads isChargingSessionActive and navigationEnabled at that moment.
         */
        val sessionState: LiveData<Boolean>
        val loading: StateFlow<Boolean>

        val isUserRegistered: StateFlow<Boolean>
        val chargingStation: StateFlow<EVSLocation?>
        val paymentOptions: StateFlow<List<PaymentOptionResponse>>
        val paymentOptionHistory: StateFlow<List<PaymentOptionResponse>>
        val isRefreshing: StateFlow<Boolean>
    }

    interface StartChargingOrchestrator {

        val statusText: StateFlow<String>
        val navigationEnabled: StateFlow<Boolean>
        val region: Region
        val supplierName: StateFlow<String>

        /**
         * Unlike the other members this is mutable, so any holder of the interface can write it
         * directly.
         */
        val showPopupEvents: MutableStateFlow<Boolean>

        fun reset()
        fun setConnector(connector: ConnectorDetailViewData?)
        fun setSessionId(sessionId: String?)
        fun setLoading(loading: Boolean)
        fun setRegisteredUser(registeredUserStatus: Boolean)
        fun setChargingStation(chargingStation: EVSLocation?)
        fun setTariffs(tariffs: Tariffs?)
        fun setPaymentOptions(paymentOptions: List<PaymentOptionResponse>)
        fun setRegion(region: Region)

        fun refreshSession(refresh: Boolean)

        fun setBottomBarVisible(visible: Boolean)
        fun setHasDebt(hasDebt: Boolean)
        fun selectPaymentOption(optionId: String)
    }

    /**
     * Kept empty so factory functions such as toViewDataMapper can be declared on
     * StartChargingContract as extensions.
     */
    companion object
}
