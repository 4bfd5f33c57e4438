package com.galrebex.privorio.ui.mainscreen.connectwifi

/**
 * Different variants of the views that can be shown in the connect wifi flow.
 */
enum class PrivorioConnectWifiViewType {
    /**
     * Most steps have loading and error variants next to them; keep new states grouped the same
     * way.
     */
    START,
    START_ERROR,
    CONNECT_TO_PRIVORIO_HOTSPOT,
    CONNECT_TO_PRIVORIO_HOTSPOT_LOADING,
    HOTSPOT_SIGN_IN_LOADING,
    HOTSPOT_MANUAL_SIGN_IN,
    HOTSPOT_SIGN_IN_ERROR,
    HOTSPOT_MANUAL_SIGN_IN_SUCCESS,
    WIFI_CONFIGURATION_LOADING,
    WIFI_CONFIGURATION,
    WIFI_CONFIGURATION_ERROR,
    WIFI_CONNECTING_LOADING,
    WIFI_CONNECTING_ERROR,
    WIFI_CONNECTING_SUCCESS,
    FORCE_CLOSE_LOADING,
}
