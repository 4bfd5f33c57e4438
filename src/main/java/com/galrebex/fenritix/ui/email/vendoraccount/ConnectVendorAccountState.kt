/*
 * Load states for the screen. Each is a singleton object, so states compare by identity.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

sealed class ConnectVendorAccountState {
    object Idle : ConnectVendorAccountState()

    object Loading : ConnectVendorAccountState()

    object Failed : ConnectVendorAccountState()

    object Loaded : ConnectVendorAccountState()
}
