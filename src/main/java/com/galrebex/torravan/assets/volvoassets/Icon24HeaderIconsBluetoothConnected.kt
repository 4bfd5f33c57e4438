/*
 * Pairs the light and dark vector variants into one ThemedIcon, which the lazy holder builds on
 * the first read of the getter and then caches.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Icon24HeaderIconsBluetoothConnected: ThemedIcon
    get() = _Icon24HeaderIconsBluetoothConnected.value

private val _Icon24HeaderIconsBluetoothConnected =
    lazy {
        ThemedIcon(
            light = VolvoAssets.Icon24HeaderIconsBluetoothConnectedLight,
            dark = VolvoAssets.Icon24HeaderIconsBluetoothConnectedDark
        )
    }
