/*
 * Pairs the light and dark variants of this illustration into one ThemedIcon, created once on
 * first access.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsNicknameFailed: ThemedIcon by lazy {
    ThemedIcon(VolvoAssets.Illustrations192IllustrationsNicknameFailedLight,
            VolvoAssets.Illustrations192IllustrationsNicknameFailedDark)
}
