/*
 * Holds the connect-wifi screen state as one MutableStateFlow per field. Each starts empty or
 * false, the view type starts as START, and there is no navigation event at first. Setters write
 * .value, getters read it, and the Flow properties are the same flow objects, so observers see
 * each set at once. The properties are typed as MutableStateFlow, so code holding the concrete
 * class can write them directly, while the ViewData interface shows them as read-only StateFlow.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import kotlinx.coroutines.flow.MutableStateFlow
import app.privorio.SetupConfiguration

class PrivorioConnectWifiStateHolder : PrivorioConnectWifiContract.PrivorioConnectWifiState {

    /**
     * Stays null until setNavigationEvent is called, so getNavigationEvent returns null before
     * that.
     */
    private val _navigationEvent = MutableStateFlow<SetupConfiguration?>(null)

    private val _wifiList = MutableStateFlow<List<String>>(emptyList())
    private val _viewType = MutableStateFlow<PrivorioConnectWifiViewType>(PrivorioConnectWifiViewType.START)

    private val _loading = MutableStateFlow(false)

    private val _privorioName = MutableStateFlow("")
    private val _wifiConnected = MutableStateFlow(false)
    private val _showPassword = MutableStateFlow(false)
    /**
     * This flow backs wifiListFlow, so observers of the list read from here.
     */
    private val _wifiListState = MutableStateFlow<List<String>>(emptyList())
    private val _selectedWifi = MutableStateFlow("")
    private val _statusMessage = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    private val _hasError = MutableStateFlow(false)
    private val _connecting = MutableStateFlow(false) // Track connection status

    // StateFlow implementations from ViewData interface
    override val privorioNameFlow: MutableStateFlow<String> = _privorioName
    override val wifiListFlow: MutableStateFlow<List<String>> = _wifiListState
    override val loadingFlow: MutableStateFlow<Boolean> = _loading
    override val viewTypeFlow: MutableStateFlow<PrivorioConnectWifiViewType> = _viewType
    override val showPasswordFlow: MutableStateFlow<Boolean> = _showPassword
    override val connectingFlow: MutableStateFlow<Boolean> = _connecting // Expose connection state
    override val wifiConnectedFlow: MutableStateFlow<Boolean> = _wifiConnected
    override val passwordFlow: MutableStateFlow<String> = _password
    override val statusMessageFlow: MutableStateFlow<String> = _statusMessage
    /**
     * The type is inferred as MutableStateFlow<Boolean>, matching the explicitly typed properties
     * above.
     */
    override val hasErrorFlow = _hasError
    override val selectedWifiFlow = _selectedWifi

    // Action implementations
    override fun setViewType(value: PrivorioConnectWifiViewType) {
        _viewType.value = value
    }

    override fun setLoading(value: Boolean) {
        _loading.value = value
    }

    /**
     * The same list goes into both flows, and only _wifiListState is observable, through
     * wifiListFlow.
     */
    override fun setWifiList(value: List<String>) {
        _wifiList.value = value
        _wifiListState.value = value
    }

    override fun setSelectedWifi(index: Int, value: String) {
        _selectedWifi.value = value
    }

    override fun setPrivorioName(value: String) {
        _privorioName.value = value
    }

    override fun setShowPassword(value: Boolean) {
        _showPassword.value = value
    }

    override fun setConnecting(value: Boolean) {
        _connecting.value = value
    }

    /**
     * A null password is stored as "", so passwordFlow never emits null.
     */
    override fun setPassword(value: String?) {
        _password.value = value ?: ""
    }

    override fun setStatusMessage(value: String) {
        _statusMessage.value = value
    }

    override fun setWifiConnected(value: Boolean) {
        _wifiConnected.value = value
    }

    override fun setHasError(value: Boolean) {
        _hasError.value = value
    }

    override fun getViewType(): PrivorioConnectWifiViewType = _viewType.value
    override fun getPrivorioName(): String = _privorioName.value
    override fun getStatusMessage(): String = _statusMessage.value
    override fun getSelectedWifi(): String = _selectedWifi.value
    override fun getNavigationEvent(): SetupConfiguration? = _navigationEvent.value
    override fun setNavigationEvent(value: SetupConfiguration) {
        _navigationEvent.value = value
    }
}
