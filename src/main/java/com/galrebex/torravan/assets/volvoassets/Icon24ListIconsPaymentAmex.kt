/*
 * Exposes a themed pairing of a light and a dark icon variant as a `VolvoAssets` extension, built
 * once on first access and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.Lazy

private val Icon24ListIconsPaymentAmexLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon24ListIconsPaymentAmexLight,
        dark = VolvoAssets.icon24ListIconsPaymentAmexDark,
    )
}

public val VolvoAssets.icon24ListIconsPaymentAmex: ThemedIcon
    get() {
        return Icon24ListIconsPaymentAmexLazy.value
    }
