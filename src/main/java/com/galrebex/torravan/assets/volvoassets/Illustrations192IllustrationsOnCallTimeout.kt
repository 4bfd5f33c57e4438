/*
 * Exposes one light/dark icon pair as a VolvoAssets extension property, built on first read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Illustrations192IllustrationsOnCallTimeout: ThemedIcon
    get() = illustrationsLazy.value

/**
 * Kotlin's default synchronized lazy builds the pair once, and every later read returns that same
 * instance.
 */
private val illustrationsLazy: Lazy<ThemedIcon> = lazy {
    VolvoAssets.let {
        ThemedIcon(light = it.getIllustrations192IllustrationsOnCallTimeoutLight(), dark = it.Illustrations192IllustrationsOnCallTimeoutDark)
    }
}
