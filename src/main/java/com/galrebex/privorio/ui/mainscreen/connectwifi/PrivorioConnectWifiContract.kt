package com.galrebex.privorio.ui.mainscreen.connectwifi

import kotlinx.coroutines.flow.StateFlow
import app.privorio.SetupConfiguration

/**
 * Splits the state into read-only flows for the UI and setters and getters for the orchestrator.
 * PrivorioConnectWifiState combines both, so one object can be handed to each side through the
 * narrower type.
 */
interface PrivorioConnectWifiContract {

    // Read-only state observed by the Compose UI
    interface PrivorioConnectWifiViewData {
        // Flow properties for state observation
        val privorioNameFlow: StateFlow<String>
        val wifiListFlow: StateFlow<List<String>>
        val loadingFlow: StateFlow<Boolean>
        val viewTypeFlow: StateFlow<PrivorioConnectWifiViewType>
        val showPasswordFlow: StateFlow<Boolean>
        val connectingFlow: StateFlow<Boolean>
        val wifiConnectedFlow: StateFlow<Boolean>
        val passwordFlow: StateFlow<String>
        val statusMessageFlow: StateFlow<String>
        val hasErrorFlow: StateFlow<Boolean>
        val selectedWifiFlow: StateFlow<String>
    }

    // Actions interface for state manipulation
    interface PrivorioConnectWifiActions {
        // State update functions
        fun setViewType(value: PrivorioConnectWifiViewType)
        fun setLoading(value: Boolean)
        fun setWifiList(value: List<String>)
        fun setSelectedWifi(index: Int, value: String)

        fun setPrivorioName(value: String)
        fun setShowPassword(value: Boolean)
        fun setConnecting(value: Boolean)
        /**
         * Takes a nullable value even though passwordFlow is a non-null String.
         */
        fun setPassword(value: String?)
        fun setStatusMessage(value: String)
        fun setWifiConnected(value: Boolean)
        fun setHasError(value: Boolean)
        fun setNavigationEvent(value: SetupConfiguration)

        fun getViewType(): PrivorioConnectWifiViewType
        fun getPrivorioName(): String
        fun getStatusMessage(): String
        fun getSelectedWifi(): String
        /**
         * Null until a navigation event has been set.
         */
        fun getNavigationEvent(): SetupConfiguration?
    }

    // Combined state holder interface
    interface PrivorioConnectWifiState : PrivorioConnectWifiViewData, PrivorioConnectWifiActions

    /**
     * The empty companion exists so createState() can be declared as an extension on it.
     */
    companion object {}
}
