/*
 * Pairs the light and dark payment-error illustrations into one ThemedIcon on VolvoAssets, built
 * lazily once.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Light comes first and dark second, as in the other pairings.
 */
private val paymentErrorAssets = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsPaymentErrorLight,
        VolvoAssets.Illustrations192IllustrationsPaymentErrorDark,
    )
}

val VolvoAssets.Illustrations192IllustrationsPaymentError: ThemedIcon
    get() {
        return paymentErrorAssets.value
    }
