package com.galrebex.privorio.ui.mainscreen.connectwifi

import kotlin.jvm.internal.Ref

/**
 * Fetches the available wifi networks into [wifiNetworks] and returns true if any were found.
 */
internal suspend fun PrivorioConnectWifiViewOrchestratorImpl.isWifiNetworksAvailable(
    wifiNetworks: Ref.ObjectRef<List<String>>,
): Boolean {
    wifiNetworks.element = runFetchAvailableWifiList()
    // A null fetch result and an empty list both count as no networks.
    return !wifiNetworks.element.isNullOrEmpty()
}
