/*
 * Pairs the light and dark variants of the no-internet-connection illustration into one lazily
 * created ThemedIcon on the assets object.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Illustrations192IllustrationsNoInternetConnection: ThemedIcon by lazy {
        ThemedIcon(
            VolvoAssets.Illustrations192IllustrationsNoInternetConnectionLight,
            VolvoAssets.Illustrations192IllustrationsNoInternetConnectionDark
        )
    }
