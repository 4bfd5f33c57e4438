/*
 * Pairs the light vector with VolvoAssets.getIcon24ActionIconsHeatingActiveOffDark in one
 * ThemedIcon, which is built on the first read of the extension property and reused after that.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

@Suppress("ObjectPropertyName")
private val lazyIcon = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon24ActionIconsHeatingActiveOffLight,
        dark = VolvoAssets.getIcon24ActionIconsHeatingActiveOffDark,
    )
}

@Suppress("UnusedReceiverParameter")
public val VolvoAssets.Icon24ActionIconsHeatingActiveOff: ThemedIcon
    get() = lazyIcon.value
