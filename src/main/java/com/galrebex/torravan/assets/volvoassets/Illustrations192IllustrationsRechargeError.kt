/*
 * Lazily pairs the light recharge-error illustration with the dark vector into one ThemedIcon,
 * built on first call and returned afterwards.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val illustrationError by lazy {
    ThemedIcon(
        light = VolvoAssets.Illustrations192IllustrationsRechargeErrorLight,
        dark = VolvoAssets.getIllustrations192IllustrationsRechargeErrorDark()
    )
}

fun VolvoAssets.getIllustrations192IllustrationsRechargeError(): ThemedIcon = illustrationError
