/*
 * Kinds of connection a ConnectedCar can have; TSP is the default.
 */
package com.galrebex.devicemanager.ui.connectedcars

enum class ConnectedCarType {
    ICUP,
    TSP,
    NON_CONNECTED,
    ORDER,
    ACCOUNT_LINKING,
    HUANFU
}
