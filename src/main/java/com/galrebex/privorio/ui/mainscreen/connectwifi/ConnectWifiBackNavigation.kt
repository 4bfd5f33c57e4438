/*
 * Wraps a given ScreenCloser and forwards every call to it through Kotlin delegation.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import com.galrebex.presentation.ScreenCloser

class ConnectWifiBackNavigation(backNavigation: ScreenCloser) : ScreenCloser by backNavigation
