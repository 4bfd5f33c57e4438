package com.galrebex.privorio.ui.mainscreen.connectwifi

/**
 * Returns true if the currently connected wifi network matches the selected wifi network.
 */
internal suspend fun PrivorioConnectWifiViewOrchestratorImpl.isConnectedToSelectedWifi(): Boolean =
    runFetchConnectedWifiSsid() == presentable.selectedWifi
