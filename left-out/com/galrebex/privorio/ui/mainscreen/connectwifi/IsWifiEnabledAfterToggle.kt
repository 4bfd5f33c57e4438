package com.galrebex.privorio.ui.mainscreen.connectwifi

/**
 * Returns true if the privorio reports wifi as enabled.
 */
internal suspend fun PrivorioConnectWifiViewOrchestratorImpl.isWifiEnabledAfterToggle(): Boolean =
    runFetchWifiEnabled() == true
