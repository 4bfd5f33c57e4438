/*
 * Pairs the light and dark unknown-source pairing-cancelled illustrations into one ThemedIcon,
 * exposed as a VolvoAssets property.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The light variant is passed first and the dark second, the same order used by the sibling
 * pairings.
 */
private val pairingCancelledSourceUnknownAssets = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknownLight,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknownDark,
    )
}

val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknown: ThemedIcon
    get() {
        return pairingCancelledSourceUnknownAssets.value
    }
