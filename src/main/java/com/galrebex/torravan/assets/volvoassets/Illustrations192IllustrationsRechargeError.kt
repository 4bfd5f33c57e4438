package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Both variants are fetched on first access; later calls reuse this ThemedIcon.
 */
private val illustrationError by lazy {
    ThemedIcon(
        lightIcon = VolvoAssets.getIllustrations192IllustrationsRechargeErrorLight(),
        darkIcon = VolvoAssets.getIllustrationRechargeErrorDark()
    )
}

fun VolvoAssets.getIllustrationRechargeError(): ThemedIcon = illustrationError
