/*
 * Exposes one ThemedIcon that pairs the light and dark Visa vectors on VolvoAssets; it is built on
 * first read and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.icon24ListIconsPaymentVisa: ThemedIcon
    get() = icon24ListIconsPaymentVisaLazy.value

private val icon24ListIconsPaymentVisaLazy = lazy(
    initializer = {
        ThemedIcon(
            light = VolvoAssets.icon24ListIconsPaymentVisaLight,
            dark = VolvoAssets.Icon24ListIconsPaymentVisaDark
        )
    }
)
