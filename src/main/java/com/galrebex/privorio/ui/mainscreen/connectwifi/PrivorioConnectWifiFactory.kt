/*
 * Each createState call returns a new PrivorioConnectWifiStateHolder behind the combined
 * interface.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

fun PrivorioConnectWifiContract.Companion.createState(): PrivorioConnectWifiContract.PrivorioConnectWifiState {
    return PrivorioConnectWifiStateHolder()
}
