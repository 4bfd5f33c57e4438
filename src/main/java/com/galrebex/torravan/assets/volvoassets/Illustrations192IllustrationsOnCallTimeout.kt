package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Illustrations192IllustrationsOnCallTimeout: ThemedIcon
    get() = illustrationsLazy.value

/**
 * Built once on the first read, thread-safely; every later read returns this same ThemedIcon.
 */
private val illustrationsLazy: Lazy<ThemedIcon> = lazy {
    VolvoAssets.instance.let {
        ThemedIcon(lightAsset = it.Illustrations192IllustrationsOnCallTimeoutLight, darkAsset = it.Illustrations192IllustrationsOnCallTimeoutDark)
    }
}
