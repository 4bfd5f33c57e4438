/*
 * Pairs the light and dark car-source pairing-cancelled illustrations into one ThemedIcon, exposed
 * as a VolvoAssets property.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The first read of the getter builds the ThemedIcon, and every later read returns that same
 * instance.
 */
private val pairingCancelledSourceZalveDor = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceCarLight,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceCarDark,
    )
}

val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceCar: ThemedIcon
    get() {
        return pairingCancelledSourceZalveDor.value
    }
