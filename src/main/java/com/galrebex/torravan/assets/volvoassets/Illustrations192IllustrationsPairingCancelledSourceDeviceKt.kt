/*
 * Pairs the light and dark device-source pairing-cancelled illustrations into one ThemedIcon,
 * exposed as a VolvoAssets property.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Built once on first access, so repeated reads share one ThemedIcon rather than allocating each
 * time.
 */
private val pairingCancelledSourceDeviceAssets = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDeviceLight,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDeviceDark,
    )
}

val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDevice: ThemedIcon
    get() {
        return pairingCancelledSourceDeviceAssets.value
    }
