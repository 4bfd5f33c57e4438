/*
 * Pairs the light and dark 192-unit vector illustrations into one ThemedIcon, built on first read
 * and then reused for every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsSystemFailure: ThemedIcon by lazy {
        ThemedIcon(light = VolvoAssets.Illustrations192IllustrationsSystemFailureLight, dark =
                VolvoAssets.Illustrations192IllustrationsSystemFailureDark)
    }
