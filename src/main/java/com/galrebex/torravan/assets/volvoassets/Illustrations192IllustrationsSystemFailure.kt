package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Pairs this dark variant with the light one. It is built lazily, once.
 */
public val VolvoAssets.SystemFailureIllustrations: ThemedIcon by lazy {
        ThemedIcon(light = VolvoAssets.SystemFailureLight, dark =
                VolvoAssets.SystemFailureDark)
    }
